/*
 * Reads the artist screen's arguments from a Bundle and keeps them in the arguments map, which
 * only fromBundle fills. An instance made with new has an empty map, so getArtistId then returns
 * null.
 */
package ir.garvino.android.ui.artists;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Holds the single required artistId argument of the artist detail screen under the key
 * "artistId".
 */
public class ArtistDetailFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ArtistDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArtistDetailFragmentArgs __result = new ArtistDetailFragmentArgs();
    // The class loader is set before any value is read out of the bundle.
    bundle.setClassLoader(ArtistDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artistId")) {
      String artistId;
      artistId = bundle.getString("artistId");
      // A key that is present but holds null fails here, separately from a missing key.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("artistId", artistId);
    } else {
      throw new IllegalArgumentException("Required argument \"artistId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArtistId() {
    return (String) arguments.get("artistId");
  }
}
