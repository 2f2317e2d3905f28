/*
 * Provides one shared instance of the form utilities, including the OTP length check.
 */
package ir.garvino.android.utils;

@SuppressWarnings("WeakerAccess")
public final class FormUtils extends CoreFormUtils {
    public static final FormUtils INSTANCE = new FormUtils();
}
