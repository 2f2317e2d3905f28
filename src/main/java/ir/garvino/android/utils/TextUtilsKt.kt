/*
 * Renders an HTML string into a TextView in compact mode and trims trailing whitespace, while a
 * null string leaves the current text unchanged.
 */
@file:JvmName("TextUtilsKt")

package ir.garvino.android.utils

import android.widget.TextView
import androidx.core.text.HtmlCompat

fun TextView.showHtmlFormattedText(text: String?) {
    text?.let {
        val spanned = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        setText(spanned.trimEnd())
    }
}
