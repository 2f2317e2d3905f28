// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): small
// helpers.
package ir.dorravo.i0

import android.util.Log

object o {
    /** The text trimmed, or null when it is null or blank. */
    fun b(text: String?): String? = text?.trim()?.ifEmpty { null }

    /** Logs a line of the SDK. */
    fun a(line: String) {
        Log.d("Metrix", line)
    }
}
