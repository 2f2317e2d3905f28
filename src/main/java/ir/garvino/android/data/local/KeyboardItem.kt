/*
 * Describes one on-screen keyboard key: its label, optional icon, a type string limited to the
 * Types constants, whether its background is colored, and how many grid columns it spans.
 */
package ir.garvino.android.data.local

import androidx.annotation.StringDef

data class KeyboardItem(val label:String, val icon:Int? = null, @Type var type:String = Types.ALPHABET,val colorFullBackground: Boolean = false, val spanSize: Int = 1) {
    @StringDef(
            Types.ALPHABET, Types.LEFT, Types.RIGHT, Types.SYMBOL, Types.DELETE, Types.SPACE, Types.LANGUAGE, Types.DONE
    )
    /**
     * With SOURCE retention only lint enforces the allowed values, so any String still compiles
     * and is stored at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    class Types {
        companion object {
            const val ALPHABET = "alphabet"
            const val SYMBOL = "symbol"
            const val DELETE = "delete"
            const val SPACE = "space"
            const val LANGUAGE = "language"
            const val DONE = "done"
            const val RIGHT = "RIGHT"
            const val LEFT = "LEFT"
        }
    }
}
