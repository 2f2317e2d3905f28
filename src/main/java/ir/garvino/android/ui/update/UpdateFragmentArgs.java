/*
 * Reads one required ClientUpdateModel under "updateInfo" from a Bundle and offers equality,
 * hashing and a text form over it. fromBundle throws IllegalArgumentException when the key is
 * missing or its value is null. An instance built that way therefore returns a non-null
 * getUpdateInfo.
 */
package ir.garvino.android.ui.update;

import android.os.Bundle;
import android.os.Parcelable;

import ir.garvino.android.data.local.ClientUpdateModel;

import java.io.Serializable;
import java.util.HashMap;

public class UpdateFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static UpdateFragmentArgs fromBundle(Bundle bundle) {
        UpdateFragmentArgs updateFragmentArgs = new UpdateFragmentArgs();
        // The class loader must be set so that bundle.get can rebuild a ClientUpdateModel from
        // parceled or serialized data.
        bundle.setClassLoader(UpdateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("updateInfo")) {
            // This is checked at run time: a type that is neither Parcelable nor Serializable
            // cannot sit in a Bundle, so UnsupportedOperationException is thrown before the value
            // is read.
            if (!Parcelable.class.isAssignableFrom(ClientUpdateModel.class) && !Serializable.class.isAssignableFrom(ClientUpdateModel.class)) {
                throw new UnsupportedOperationException(ClientUpdateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast is unchecked; a value of some other type stored under this key throws
            // ClassCastException here.
            ClientUpdateModel updateInfo = (ClientUpdateModel) bundle.get("updateInfo");
            if (updateInfo != null) {
                updateFragmentArgs.arguments.put("updateInfo", updateInfo);
                return updateFragmentArgs;
            } else {
                throw new IllegalArgumentException("Argument \"updateInfo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"updateInfo\" is missing and does not have an android:defaultValue");
        }
    }

    public ClientUpdateModel getUpdateInfo() {
        return (ClientUpdateModel) this.arguments.get("updateInfo");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UpdateFragmentArgs updateFragmentArgs = (UpdateFragmentArgs) object;
        // Comparing key presence first keeps an instance without the key from equalling one that
        // holds a null value.
        if (this.arguments.containsKey("updateInfo") != updateFragmentArgs.arguments.containsKey("updateInfo")) {
            return false;
        }
        if (getUpdateInfo() != null) {
            if (getUpdateInfo().equals(updateFragmentArgs.getUpdateInfo())) {
                return z;
            }
        } else if (updateFragmentArgs.getUpdateInfo() == null) {
            return z;
        }
        z = false;
        return z;
    }

    public int hashCode() {
        // Example: a null updateInfo hashes to 31; otherwise the result is 31 plus the model's own
        // hash.
        return 31 + (getUpdateInfo() != null ? getUpdateInfo().hashCode() : 0);
    }

    public String toString() {
        return "UpdateFragmentArgs{updateInfo=" + getUpdateInfo() + "}";
    }
}
