/*
 * Builds the navigation action from the recover-PIN screen to the reset-PIN screen, carrying an
 * OTP and a profile id. The static factory passes both strings to the action's constructor, which
 * checks them and stores them in its map. getArguments copies them into a Bundle under "otp" and
 * "profileId", the two keys ProfileResetPinFragmentArgs.fromBundle requires, and getActionId names
 * the navigation action to run.
 */
package ir.garvino.android.ui.user.profile_picker.recover_pin;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.garvino.android.tv.R;

import java.util.HashMap;

public abstract class RecoverProfilePinFragmentDirections {
  /**
   * Delegates to the constructor, so a null otp or profileId fails here with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionRecoverProfilePinFragmentToProfileResetPinFragment actionRecoverProfilePinFragmentToProfileResetPinFragment(
      @NonNull String otp, @NonNull String profileId) {
    return new ActionRecoverProfilePinFragmentToProfileResetPinFragment(otp, profileId);
  }

  public static class ActionRecoverProfilePinFragmentToProfileResetPinFragment implements NavDirections {
    public final HashMap arguments = new HashMap<>();
    /**
     * otp is checked and stored before profileId is checked, so a null profileId throws after otp
     * is already in the map; the partly built object is lost with the exception.
     */
    @SuppressWarnings("unchecked")
    public ActionRecoverProfilePinFragmentToProfileResetPinFragment(@NonNull String otp,
        @NonNull String profileId) {
      if (otp == null) {
        throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otp", otp);
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
    }

    /**
     * Builds a new Bundle on each call; because the constructor stores both keys, both strings end
     * up in it.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("otp")) {
        String otp = (String) arguments.get("otp");
        __result.putString("otp", otp);
      }
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __result.putString("profileId", profileId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_recoverProfilePinFragment_to_profileResetPinFragment;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
      return false;
      }
      ActionRecoverProfilePinFragmentToProfileResetPinFragment that = (ActionRecoverProfilePinFragmentToProfileResetPinFragment) object;
      // Checks presence and then value, first for otp and then for profileId, and returns false at
      // the first difference.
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
      // Also compares action ids, though getActionId returns the same constant for every instance
      // of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: otp "a" (97) and profileId "b" (98) give 31 + 97 = 128, then 31 * 128 + 98 = 4066,
     * and finally 31 * 4066 + actionId = 126046 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOtp() != null ? getOtp().hashCode() : 0);
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRecoverProfilePinFragmentToProfileResetPinFragment(actionId=" + getActionId() + "){"
          + "otp=" + getOtp()
          + ", profileId=" + getProfileId()
          + "}";
    }
  }
}
