/*
 * Exposes this build's store name and client identifier through getters on a shared INSTANCE.
 */
package ir.belvivia.garvino.utils;

import ir.garvino.android.utils.BaseStoreUtils;

public final class StoreUtils extends BaseStoreUtils {

    public static final StoreUtils INSTANCE = new StoreUtils();
    /**
     * Not final, so it can be reassigned; getSTORE_NAME returns the current value.
     */
    public static String STORE_NAME = "none";
    public static final String CLIENT_IDENTIFIER;

    static {
        CLIENT_IDENTIFIER = "master";
    }

    public String getSTORE_NAME() {
        return STORE_NAME;
    }

    public String getCLIENT_IDENTIFIER() {
        return CLIENT_IDENTIFIER;
    }
}
