/*
 * Turns a Bundle into the arguments of the inner artist list. fromBundle checks that the key is
 * there and not null, then copies the value into the map the getter reads. A Bundle with
 * "artistId" mapped to null throws, just like one without the key.
 */
package ir.garvino.android.ui.artists;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Holds the single required artistId argument of the artist detail list under the key "artistId".
 */
public class ArtistDetailInnerFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ArtistDetailInnerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArtistDetailInnerFragmentArgs __result = new ArtistDetailInnerFragmentArgs();
    // Points the bundle at this class's loader before it is read.
    bundle.setClassLoader(ArtistDetailInnerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("artistId")) {
      String artistId;
      artistId = bundle.getString("artistId");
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
    // The cast cannot fail for maps filled by fromBundle, since only a String is ever put under
    // this key.
    return (String) arguments.get("artistId");
  }
}
