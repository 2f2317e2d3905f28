/*
 * Extends the shared app utilities with one method that returns a fixed version label string.
 */
package ir.garvino.android.utils;

import dev.elsazo.android.utils.ElsazoAppUtils;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class BaseAppUtils extends ElsazoAppUtils {
    public static String getAppDisplayVersion() {
        return "V1.12.2 - 10131";
    }
}
