/*
 * Holds one required navigation argument, a non-null profile id string, kept under the key
 * "profileId" in the arguments map. fromBundle fills the map from a Bundle, and getProfileId,
 * equals, hashCode and toString all read that entry.
 */
package ir.garvino.android.ui.user.profile_picker.recover_pin;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class RecoverProfilePinFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  /**
   * Throws IllegalArgumentException when the key is absent or maps to null, so any instance this
   * returns holds a non-null profileId.
   */
  @SuppressWarnings("unchecked")
  public static RecoverProfilePinFragmentArgs fromBundle(Bundle bundle) {
    RecoverProfilePinFragmentArgs __result = new RecoverProfilePinFragmentArgs();
    bundle.setClassLoader(RecoverProfilePinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileId")) {
      String profileId;
      profileId = bundle.getString("profileId");
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileId", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProfileId() {
    return (String) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
    return false;
    }
    RecoverProfilePinFragmentArgs that = (RecoverProfilePinFragmentArgs) object;
    // Key presence is compared before the value, so an instance without the key equals only
    // another instance that also lacks it.
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: profileId "a" (String hash 97) gives 31 * 1 + 97 = 128; a null id adds 0 and gives
    // 31.
    int result = 1;
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecoverProfilePinFragmentArgs{"
        + "profileId=" + getProfileId()
        + "}";
  }
}
