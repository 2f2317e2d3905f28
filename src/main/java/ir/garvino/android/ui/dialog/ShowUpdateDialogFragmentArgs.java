/*
 * Reads the one required ApplicationModel argument out of a Bundle and exposes it through a
 * getter, with value-based equality, hashing and text. fromBundle checks that the key is present,
 * that the type is supported and that the value is non-null, then stores it in the map. It throws
 * otherwise.
 */
package ir.garvino.android.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import ir.garvino.android.data.ApplicationModel;

import java.io.Serializable;
import java.util.HashMap;

public class ShowUpdateDialogFragmentArgs {
    /**
     * Keyed by argument name. fromBundle only ever stores "applicationModel".
     */
    public final HashMap arguments = new HashMap();

    
    public static ShowUpdateDialogFragmentArgs fromBundle(Bundle bundle) {
        ShowUpdateDialogFragmentArgs __result = new ShowUpdateDialogFragmentArgs();
        // Lets the bundle unmarshal ApplicationModel with this class's loader before the value is
        // read.
        bundle.setClassLoader(ShowUpdateDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("applicationModel")) {
            // Both checks use fixed classes, so the outcome is the same on every call.
            if (Parcelable.class.isAssignableFrom(ApplicationModel.class)
                    || Serializable.class.isAssignableFrom(ApplicationModel.class)) {
                ApplicationModel applicationModel = (ApplicationModel) bundle.get("applicationModel");
                // A present key holding null is rejected, so a result from fromBundle never holds
                // null.
                if (applicationModel == null) {
                    throw new IllegalArgumentException("Argument \"applicationModel\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("applicationModel", applicationModel);
            } else {
                throw new UnsupportedOperationException(ApplicationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"applicationModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    
    public ApplicationModel getApplicationModel() {
        // Returns null when the key is absent, as in an instance built with the default
        // constructor.
        return (ApplicationModel) arguments.get("applicationModel");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ShowUpdateDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        ShowUpdateDialogFragmentArgs that = (ShowUpdateDialogFragmentArgs) object;
        // Key presence is compared first because a missing key and a stored null both read as null
        // through the getter.
        if (arguments.containsKey("applicationModel") != that.arguments.containsKey("applicationModel")) {
            return false;
        }
        if (getApplicationModel() != null ? !getApplicationModel().equals(that.getApplicationModel()) : that.getApplicationModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null model this gives 31 * 1 + 0 = 31.
        result = 31 * result + (getApplicationModel() != null ? getApplicationModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShowUpdateDialogFragmentArgs{"
                + "applicationModel=" + getApplicationModel()
                + "}";
    }
}
