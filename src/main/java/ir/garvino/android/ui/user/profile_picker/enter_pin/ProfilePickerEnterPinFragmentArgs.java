/*
 * Rebuilds the two string arguments "name" and "profileId" from a Bundle and offers getters,
 * equality, hashing and a text form over them. Unlike a presence-only check, fromBundle requires
 * each key to exist and to hold a non-null value. It reads name first, so when both are bad the
 * error reports name. An instance made by fromBundle therefore always returns non-null getters.
 */
package ir.garvino.android.ui.user.profile_picker.enter_pin;

import android.os.Bundle;

import java.util.HashMap;

public class ProfilePickerEnterPinFragmentArgs {
    /**
     * Holds the entries under the keys "name" and "profileId"; the getters cast the stored values
     * to String.
     */
    public final HashMap arguments = new HashMap();

    public static ProfilePickerEnterPinFragmentArgs fromBundle(Bundle bundle) {
        ProfilePickerEnterPinFragmentArgs profilePickerEnterPinFragmentArgs = new ProfilePickerEnterPinFragmentArgs();
        // The class loader is set before reading, so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(ProfilePickerEnterPinFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String string = bundle.getString("name");
            // A key that is present but mapped to null is rejected here with
            // IllegalArgumentException rather than stored.
            if (string != null) {
                profilePickerEnterPinFragmentArgs.arguments.put("name", string);
                if (bundle.containsKey("profileId")) {
                    String string2 = bundle.getString("profileId");
                    // The same non-null rule applies to profileId, and it is checked only after
                    // name has been stored.
                    if (string2 != null) {
                        profilePickerEnterPinFragmentArgs.arguments.put("profileId", string2);
                        return profilePickerEnterPinFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public String getProfileId() {
        return (String) this.arguments.get("profileId");
    }

    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfilePickerEnterPinFragmentArgs profilePickerEnterPinFragmentArgs = (ProfilePickerEnterPinFragmentArgs) object;
        // Key presence is compared before the values, so an instance missing a key never equals
        // one that holds it.
        if (this.arguments.containsKey("name") != profilePickerEnterPinFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        // Two null names count as equal; otherwise String.equals decides.
        if (getName() != null ? !getName().equals(profilePickerEnterPinFragmentArgs.getName()) : profilePickerEnterPinFragmentArgs.getName() != null) {
            return false;
        }
        if (this.arguments.containsKey("profileId") != profilePickerEnterPinFragmentArgs.arguments.containsKey("profileId")) {
            return false;
        }
        if (getProfileId() != null) {
            if (getProfileId().equals(profilePickerEnterPinFragmentArgs.getProfileId())) {
                return z;
            }
        } else if (profilePickerEnterPinFragmentArgs.getProfileId() == null) {
            return z;
        }
        z = false;
        return z;
    }

    public int hashCode() {
        int i = 0;
        // Example: name "a" (hash 97) with a null profileId gives (97 + 31) * 31 + 0 = 3968.
        int hashCode = ((getName() != null ? getName().hashCode() : 0) + 31) * 31;
        if (getProfileId() != null) {
            i = getProfileId().hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "ProfilePickerEnterPinFragmentArgs{name=" + getName() + ", profileId=" + getProfileId() + "}";
    }
}
