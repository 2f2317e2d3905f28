/*
 * Normalizes quality labels. returnNormalQualityDownload strips "p" and passes whole numbers to
 * ElsazoMediaUtils.normalizeQualityList, while returnNormalQuality returns its input unchanged.
 */
package ir.garvino.android.utils

import dev.elsazo.android.player.utils.ElsazoMediaUtils

abstract class NormalizeClass{
    companion object{
        fun isNumeric(toCheck: String): Boolean {
            // Accepts an optional minus sign and an optional decimal part, so "1.5" passes, though
            // such strings then fail toIntOrNull.
            val regex = "-?[0-9]+(\\.[0-9]+)?".toRegex()
            return toCheck.matches(regex)
        }

        fun returnNormalQuality(str : String?): String? {
            return str
        }

        fun returnNormalQualityDownload(str: String?): String? {
            var string : String?=null
            if (str!=null){
                // Removes every "p", not just a suffix: "720p" becomes "720".
                string = str.replace(("p"), "")
                // Only whole-number strings are normalized. Other strings are returned with their "p"
                // removed, and null stays null.
                if (isNumeric(string) && string.toIntOrNull() != null){

                    string = ElsazoMediaUtils.normalizeQualityList(string.toInt())
                }
            }
            return string
        }
    }
}
