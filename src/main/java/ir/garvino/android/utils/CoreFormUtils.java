/*
 * Adds an OTP check to the shared form utilities. A code is valid only when it is non-null and its
 * length exactly equals the configured OTP length.
 */
package ir.garvino.android.utils;

import androidx.annotation.Nullable;

import dev.elsazo.android.utils.ElsazoFormUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class CoreFormUtils extends ElsazoFormUtils {

    public static boolean isOtpValid(@Nullable CharSequence code){
        return code != null && code.length() == ConfigUtils.INSTANCE.getOtpCodeLength();
    }
}
