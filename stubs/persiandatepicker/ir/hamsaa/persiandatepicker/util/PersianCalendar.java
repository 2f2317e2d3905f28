// Stand-in for the Persian date picker library's ir.hamsaa.persiandatepicker.util.PersianCalendar
// (JitPack only, not served by any registry): a calendar that also reads its date in the Persian
// (Solar Hijri) calendar.
package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;
import java.util.Locale;

/** A moment in the default time zone, read as a Solar Hijri date. */
public class PersianCalendar extends GregorianCalendar {
    /** Days before each Gregorian month in a common year. */
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    public PersianCalendar(long millis) {
        setTimeInMillis(millis);
    }

    /**
     * The date as year/month/day, month and day in two digits: 1 Farvardin 1403 gives
     * "1403/01/01". Uses the 33-year arithmetic rule of the Solar Hijri calendar.
     */
    public String getPersianShortDate() {
        int gy = get(YEAR);
        int gm = get(MONTH) + 1;
        int gy2 = gm > 2 ? gy + 1 : gy;
        // A day count that the 33-year (12053-day) and 4-year (1461-day) cycles below divide up.
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + get(DAY_OF_MONTH) + DAYS_BEFORE_MONTH[gm - 1];
        long year = -1595 + 33 * (days / 12053);
        days %= 12053;
        year += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            year += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long month = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long day = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format(Locale.US, "%d/%02d/%02d", year, month, day);
    }
}
