// Stand-in for the Metrix analytics SDK (ir.dorravo.*, not served by any registry): events,
// revenues and the push token are only logged.
package ir.dorravo;

import android.util.Log;

import java.util.Map;

/** The analytics entry point the app calls. */
public final class Metrix {
    private static final String TAG = "Metrix";

    private Metrix() {
    }

    public static void newEvent(String slug, Map<String, String> attributes) {
        Log.d(TAG, "event " + slug + " " + attributes);
    }

    public static void newRevenue(String slug, Double amount) {
        Log.d(TAG, "revenue " + slug + " " + amount);
    }

    public static void setPushToken(String token) {
        Log.d(TAG, "push token " + token);
    }
}
