/*
 * Formats prices and category lists for display. A nullable price is divided by 10 into toman,
 * grouped with default-locale thousands separators and placed into the price string resource, and
 * category titles are joined with the dot resource.
 */
package ir.garvino.android.utils

import android.content.Context
import com.elsazo.core.R
import ir.garvino.android.CoreApplication
import ir.garvino.android.data.Category

object TextUtils {

    fun getString(resId: Int): String {
        return CoreApplication.getApplication().getString(resId)
    }

    fun getDisplayPrice(context: Context, price: Long?): String {
        return context.getString(R.string.price, getPriceInToman(price).commaSeparatedNumber())
    }

    fun getPriceInToman(price: Long?): Long {
        // Null counts as 0, and integer division drops the remainder, so 12345 becomes 1234.
        return if (price == null) 0 else price / 10
    }

    fun Long?.commaSeparatedNumber(): String? = this?.let { String.format("%,d", it) }

    fun List<Category>?.getDotSeparatedText(): String? = this?.joinToString(separator = CoreApplication.getApplication().getString(R.string.dot)) {
        it.title
    }
}
