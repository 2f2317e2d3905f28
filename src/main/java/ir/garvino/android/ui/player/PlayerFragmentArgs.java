/*
 * Reads the player's file model from a Bundle. fromBundle first checks that PlayerFileModel can be
 * stored in a Bundle at all, then reads it with the untyped get. A missing key or null value
 * throws IllegalArgumentException. The stored object is kept in the map the getter casts from.
 */
package ir.garvino.android.ui.player;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import ir.garvino.android.data.local.PlayerFileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the single required playerFileModel argument of the player screen under the key
 * "playerFileModel".
 */
public class PlayerFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static PlayerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlayerFragmentArgs __result = new PlayerFragmentArgs();
    // The bundle must know this loader so a parcelled PlayerFileModel can be rebuilt when get
    // reads it.
    bundle.setClassLoader(PlayerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("playerFileModel")) {
      PlayerFileModel playerFileModel;
      // Checked on the class, not the value, so the result is the same every call. A type that is
      // neither Parcelable nor Serializable fails here with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PlayerFileModel.class) || Serializable.class.isAssignableFrom(PlayerFileModel.class)) {
        // get returns whatever was stored; an object of another type under this key makes the cast
        // throw ClassCastException.
        playerFileModel = (PlayerFileModel) bundle.get("playerFileModel");
      } else {
        throw new UnsupportedOperationException(PlayerFileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (playerFileModel == null) {
        throw new IllegalArgumentException("Argument \"playerFileModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("playerFileModel", playerFileModel);
    } else {
      throw new IllegalArgumentException("Required argument \"playerFileModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PlayerFileModel getPlayerFileModel() {
    return (PlayerFileModel) arguments.get("playerFileModel");
  }
}
