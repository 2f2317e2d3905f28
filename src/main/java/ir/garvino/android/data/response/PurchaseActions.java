/*
 * Holds the purchase action strings done, none and redirect, with one shared instance.
 */
package ir.garvino.android.data.response;

public final class PurchaseActions {
    public static final String DONE = "done";
    public static final String NONE = "none";
    public static final String REDIRECT = "redirect";
    public static final PurchaseActions INSTANCE = new PurchaseActions();

    private PurchaseActions() {
    }
}
