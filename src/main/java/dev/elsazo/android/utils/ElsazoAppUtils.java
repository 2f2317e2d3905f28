package dev.elsazo.android.utils;

/**
 * App-wide helpers.
 */
public abstract class ElsazoAppUtils {

    /**
     * Turns a number written in Persian words into its ordinal: "دو" gives "دوم", "سه" gives
     * "سوم" and "سی" gives "سی‌ام".
     */
    public static String convertNumberToOrdinalNumber(String number) {
        if (number.endsWith("سه")) return number.substring(0, number.length() - 2) + "سوم";
        if (number.endsWith("ی")) return number + "\u200cام";
        return number + "م";
    }
}
