/*
 * Reads the ticket screen's argument from a Bundle. fromBundle throws IllegalArgumentException if
 * "videoId" is missing or null, and otherwise stores it under that key. getVideoId returns the
 * stored value, or null on an instance made with new.
 */
package ir.garvino.android.ui.cinemaonline;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Holds the single required videoId argument of the cinema ticket screen under the key "videoId".
 */
public class CinemaOnlineTicketFragmentArgs {
  public final HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  @NonNull
  public static CinemaOnlineTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CinemaOnlineTicketFragmentArgs __result = new CinemaOnlineTicketFragmentArgs();
    // Gives the bundle this class's loader before the read.
    bundle.setClassLoader(CinemaOnlineTicketFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      // A key holding null is refused, apart from the missing-key case below.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoId() {
    return (String) arguments.get("videoId");
  }
}
