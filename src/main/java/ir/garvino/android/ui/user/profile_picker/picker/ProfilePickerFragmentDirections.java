/*
 * Builds the navigation action from the profile picker to the PIN-entry destination, carrying a
 * profile's name and id. The factory method creates a NavDirections whose constructor rejects null
 * values. getArguments then writes both values into a Bundle under "name" and "profileId".
 * ProfilePickerEnterPinFragmentArgs.fromBundle reads back those same keys and also requires them
 * to be non-null.
 */
package ir.garvino.android.ui.user.profile_picker.picker;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.garvino.android.tv.R;

import java.util.HashMap;

public abstract class ProfilePickerFragmentDirections {
    public static ActionProfilePickerFragmentToProfilePickerEnterPinFragment actionProfilePickerFragmentToProfilePickerEnterPinFragment(String name, String profileId) {
        return new ActionProfilePickerFragmentToProfilePickerEnterPinFragment(name, profileId);
    }

    /**
     * Unlike the Args classes, this class also takes part in navigation: getActionId gives the
     * destination action and getArguments gives the payload.
     */
    public static class ActionProfilePickerFragmentToProfilePickerEnterPinFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * name is validated before profileId, so a call with both values null reports name;
         * neither value is stored unless it is non-null.
         */
        public ActionProfilePickerFragmentToProfilePickerEnterPinFragment(String name, String profileId) {
            if (name != null) {
                this.arguments.put("name", name);
                if (profileId != null) {
                    this.arguments.put("profileId", profileId);
                    return;
                }
                throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }

        /**
         * Returns the resource id of the action from the profile picker to the PIN-entry
         * destination.
         */
        public int getActionId() {
            return R.id.action_profilePickerFragment_to_profilePickerEnterPinFragment;
        }

        /**
         * Each call creates a new Bundle, and only keys present in the map are written. A
         * constructed instance holds both keys, so the Bundle normally carries both strings.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("name")) {
                result.putString("name", (String) this.arguments.get("name"));
            }
            if (this.arguments.containsKey("profileId")) {
                result.putString("profileId", (String) this.arguments.get("profileId"));
            }
            return result;
        }

        public String getName() {
            return (String) this.arguments.get("name");
        }

        public String getProfileId() {
            return (String) this.arguments.get("profileId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfilePickerFragmentToProfilePickerEnterPinFragment actionProfilePickerFragmentToProfilePickerEnterPinFragment = (ActionProfilePickerFragmentToProfilePickerEnterPinFragment) object;
            if (this.arguments.containsKey("name") != actionProfilePickerFragmentToProfilePickerEnterPinFragment.arguments.containsKey("name")) {
                return false;
            }
            if (getName() != null ? !getName().equals(actionProfilePickerFragmentToProfilePickerEnterPinFragment.getName()) : actionProfilePickerFragmentToProfilePickerEnterPinFragment.getName() != null) {
                return false;
            }
            if (this.arguments.containsKey("profileId") != actionProfilePickerFragmentToProfilePickerEnterPinFragment.arguments.containsKey("profileId")) {
                return false;
            }
            if (getProfileId() != null ? !getProfileId().equals(actionProfilePickerFragmentToProfilePickerEnterPinFragment.getProfileId()) : actionProfilePickerFragmentToProfilePickerEnterPinFragment.getProfileId() != null) {
                return false;
            }
            // Two actions whose arguments match are still unequal if their action ids differ.
            return getActionId() == actionProfilePickerFragmentToProfilePickerEnterPinFragment.getActionId();
        }

        public int hashCode() {
            int i = 0;
            int hashCode = ((getName() != null ? getName().hashCode() : 0) + 31) * 31;
            if (getProfileId() != null) {
                i = getProfileId().hashCode();
            }
            // Example: with both values null, ((0 + 31) * 31 + 0) * 31 + actionId = 29791 +
            // actionId, wrapping on int overflow.
            return ((hashCode + i) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProfilePickerFragmentToProfilePickerEnterPinFragment(actionId=" + getActionId() + "){name=" + getName() + ", profileId=" + getProfileId() + "}";
        }
    }
}
