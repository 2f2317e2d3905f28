/*
 * Exposes a single shared BaseAppUtils specialization as INSTANCE, adding nothing.
 */
package ir.belvivia.garvino.utils;

import ir.garvino.android.utils.BaseAppUtils;

public final class AppUtils extends BaseAppUtils {

    public static final AppUtils INSTANCE = new AppUtils();

}
