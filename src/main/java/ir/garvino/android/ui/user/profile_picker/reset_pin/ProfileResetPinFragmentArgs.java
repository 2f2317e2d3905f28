/*
 * Reads the reset-PIN screen's two required navigation arguments, an OTP and a profile id, from a
 * Bundle into the arguments map. It uses the same keys that RecoverProfilePinFragmentDirections
 * puts into its Bundle. The getters, equals, hashCode and toString all read that map, so an
 * instance built by fromBundle always holds both strings as non-null values.
 */
package ir.garvino.android.ui.user.profile_picker.reset_pin;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ProfileResetPinFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  /**
   * otp is validated first, so a bundle missing both keys reports the missing otp. Each key must
   * be present and non-null; otherwise IllegalArgumentException is thrown and no instance is
   * returned.
   */
  @SuppressWarnings("unchecked")
  public static ProfileResetPinFragmentArgs fromBundle(Bundle bundle) {
    ProfileResetPinFragmentArgs __result = new ProfileResetPinFragmentArgs();
    bundle.setClassLoader(ProfileResetPinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("otp")) {
      String otp;
      otp = bundle.getString("otp");
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("otp", otp);
    } else {
      throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
    }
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
  public String getOtp() {
    return (String) arguments.get("otp");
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
    ProfileResetPinFragmentArgs that = (ProfileResetPinFragmentArgs) object;
    // Compares presence and then value, first for otp and then for profileId; the first mismatch
    // returns false.
    if (arguments.containsKey("otp") != that.arguments.containsKey("otp")) {
      return false;
    }
    if (getOtp() != null ? !getOtp().equals(that.getOtp()) : that.getOtp() != null) {
      return false;
    }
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
    // Example: otp "a" (97) and profileId "b" (98) give 31 * 1 + 97 = 128, then 31 * 128 + 98 =
    // 4066.
    int result = 1;
    result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileResetPinFragmentArgs{"
        + "otp=" + getOtp()
        + ", profileId=" + getProfileId()
        + "}";
  }
}
