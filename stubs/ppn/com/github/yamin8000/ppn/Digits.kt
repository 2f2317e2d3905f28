// Stand-in for the ppn library's com.github.yamin8000.ppn.Digits (JitPack only, not served by any
// registry): Persian number spelling.
package com.github.yamin8000.ppn

/** Spells whole numbers in Persian words. */
class Digits {

    /**
     * For example 3 gives "سه", 21 gives "بیست و یک" and 1402 gives "هزار و چهارصد و دو".
     */
    fun spellToFarsi(number: Int): String {
        if (number == 0) return ONES[0]
        if (number < 0) return "منفی " + spellToFarsi(-number.toLong())
        return spellToFarsi(number.toLong())
    }

    private fun spellToFarsi(number: Long): String {
        val parts = mutableListOf<String>()
        var rest = number
        var scale = 0
        while (rest > 0) {
            val group = (rest % 1000).toInt()
            if (group != 0) {
                parts += when {
                    scale == 0 -> spellGroup(group)
                    scale == 1 && group == 1 -> SCALES[1]
                    else -> spellGroup(group) + " " + SCALES[scale]
                }
            }
            rest /= 1000
            scale++
        }
        return parts.reversed().joinToString(" و ")
    }

    /** Spells 1 to 999. */
    private fun spellGroup(number: Int): String {
        val parts = mutableListOf<String>()
        if (number >= 100) parts += HUNDREDS[number / 100]
        val belowHundred = number % 100
        when {
            belowHundred in 10..19 -> parts += TEENS[belowHundred - 10]
            else -> {
                if (belowHundred >= 20) parts += TENS[belowHundred / 10]
                if (belowHundred % 10 != 0) parts += ONES[belowHundred % 10]
            }
        }
        return parts.joinToString(" و ")
    }

    private companion object {
        val ONES = listOf("صفر", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه")
        val TEENS = listOf(
            "ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"
        )
        val TENS = listOf("", "", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود")
        val HUNDREDS = listOf(
            "", "صد", "دویست", "سیصد", "چهارصد", "پانصد", "ششصد", "هفتصد", "هشتصد", "نهصد"
        )
        val SCALES = listOf("", "هزار", "میلیون", "میلیارد")
    }
}
