package dev.elsazo.android.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Checks for form input.
 */
public abstract class ElsazoFormUtils {

    /**
     * True for a number of exactly phoneNumberLength digits that starts with startNumber, e.g.
     * "9123456789" with 10 and "9".
     */
    public static boolean isCellPhoneValid(@Nullable CharSequence phoneNumber, int phoneNumberLength, String startNumber) {
        return phoneNumber != null && phoneNumber.length() == phoneNumberLength
                && TextUtils.isDigitsOnly(phoneNumber) && phoneNumber.toString().startsWith(startNumber);
    }
}
