/*
 * Builds the NavDirections for the main graph's global actions through static factories. Some
 * return an ActionOnlyNavDirections that holds only an action id; the others return an instance of
 * a nested class. Navigation then calls getActionId to find the action and getArguments to get a
 * Bundle, which is built anew from the map on each call. Required arguments are checked for null
 * when the object is built, so a null fails at the call site with IllegalArgumentException instead
 * of reaching the destination. Object arguments are put into the Bundle as Parcelable or
 * Serializable according to their declared class, and that choice is made only when getArguments
 * runs.
 */
package ir.garvino.android.tv;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.garvino.android.data.NewVersionModel;
import ir.garvino.android.data.local.ClientUpdateModel;
import ir.garvino.android.data.local.PlayerFileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The global actions of nav_graph_main. Each action with arguments carries them in a raw map keyed
 * by argument name, the keys its destination's Args class reads.
 */
public class NavGraphMainDirections {
  /**
   * Private, so the class is reached only through its static factories; it holds no state of its
   * own.
   */
  private NavGraphMainDirections() {
  }

  /**
   * Actions without arguments need no nested class: ActionOnlyNavDirections carries only this id,
   * so the destination receives no arguments from it.
   */
  @NonNull
  public static NavDirections actionActiveSessionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_activeSessionsFragment);
  }

  @NonNull
  public static NavDirections actionEnterOtpCode() {
    return new ActionOnlyNavDirections(R.id.action_enterOtpCode);
  }

  @NonNull
  public static NavDirections actionSignInWithMobile() {
    return new ActionOnlyNavDirections(R.id.action_signInWithMobile);
  }

  /**
   * Same pattern for each argument-free action down to actionGlobalWatchHistoryFragment; only the
   * action id differs between them.
   */
  @NonNull
  public static NavDirections actionGlobalBookmarksFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_bookmarksFragment);
  }

  @NonNull
  public static NavDirections actionGlobalCinemaOnlineFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_cinemaOnlineFragment);
  }

  @NonNull
  public static NavDirections actionGlobalContinueWatchHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_continueWatchHistoryFragment);
  }

  @NonNull
  public static NavDirections actionGlobalLiveScheduleTableFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_liveScheduleTableFragment);
  }

  @NonNull
  public static NavDirections actionGlobalMainLiveFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_mainLiveFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNeedStoragePermissionDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_needStoragePermissionDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPurchasePackageFragment2() {
    return new ActionOnlyNavDirections(R.id.action_global_purchasePackageFragment2);
  }

  @NonNull
  public static NavDirections actionGlobalToCategories() {
    return new ActionOnlyNavDirections(R.id.action_global_to_categories);
  }

  @NonNull
  public static NavDirections actionGlobalToHome() {
    return new ActionOnlyNavDirections(R.id.action_global_to_home);
  }

  @NonNull
  public static NavDirections actionGlobalToProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_to_profile);
  }

  @NonNull
  public static NavDirections actionGlobalToProfilePicker() {
    return new ActionOnlyNavDirections(R.id.action_global_to_profile_picker);
  }

  @NonNull
  public static NavDirections actionGlobalToSearch() {
    return new ActionOnlyNavDirections(R.id.action_global_to_search);
  }

  @NonNull
  public static NavDirections actionGlobalWatchHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_watchHistoryFragment);
  }

  /**
   * Each factory from here on forwards to a private constructor, so these methods are the only way
   * to build the nested directions; the null check lives in that constructor.
   */
  @NonNull
  public static ActionGlobalArtistDetailFragment actionGlobalArtistDetailFragment(@NonNull String artistId) {
    return new ActionGlobalArtistDetailFragment(artistId);
  }

  @NonNull
  public static ActionGlobalCategoryDetailFragment actionGlobalCategoryDetailFragment(@NonNull String categoryId) {
    return new ActionGlobalCategoryDetailFragment(categoryId);
  }

  @NonNull
  public static ActionGlobalCinemaOnlineTicketFragment actionGlobalCinemaOnlineTicketFragment(@NonNull String videoId) {
    return new ActionGlobalCinemaOnlineTicketFragment(videoId);
  }

  @NonNull
  public static ActionGlobalCommentsListFragment actionGlobalCommentsListFragment(@NonNull String videoId) {
    return new ActionGlobalCommentsListFragment(videoId);
  }

  /**
   * The ClientUpdateModel is stored as the object itself; it is turned into a Parcelable or
   * Serializable entry only later, in getArguments.
   */
  @NonNull
  public static ActionGlobalForceUpdateFragment actionGlobalForceUpdateFragment(@NonNull ClientUpdateModel updateInfo) {
    return new ActionGlobalForceUpdateFragment(updateInfo);
  }

  @NonNull
  public static ActionGlobalPlayerFragment actionGlobalPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
    return new ActionGlobalPlayerFragment(playerFileModel);
  }

  @NonNull
  public static ActionGlobalRecoverProfilePinFragment actionGlobalRecoverProfilePinFragment(@NonNull String profileId) {
    return new ActionGlobalRecoverProfilePinFragment(profileId);
  }

  @NonNull
  public static ActionGlobalShowInstallNewVersionDialogFragment actionGlobalShowInstallNewVersionDialogFragment(@NonNull NewVersionModel newVersionModel) {
    return new ActionGlobalShowInstallNewVersionDialogFragment(newVersionModel);
  }

  /**
   * Only source is required here; the optional videoContentId is set afterwards on the returned
   * object, and it must be set before getArguments runs to be included.
   */
  @NonNull
  public static ActionGlobalSignInFragment actionGlobalSignInFragment(@NonNull String source) {
    return new ActionGlobalSignInFragment(source);
  }

  /**
   * Both arguments are nullable and are stored without checks, so this action can be built with
   * only tagId, only url, or neither.
   */
  @NonNull
  public static ActionGlobalTagDetailFragment actionGlobalTagDetailFragment(@Nullable String tagId, @Nullable String url) {
    return new ActionGlobalTagDetailFragment(tagId, url);
  }

  @NonNull
  public static ActionGlobalToActionVideoDetail actionGlobalToActionVideoDetail(@NonNull String videoId) {
    return new ActionGlobalToActionVideoDetail(videoId);
  }

  @NonNull
  public static ActionGlobalVideoDetailFragment actionGlobalVideoDetailFragment(@NonNull String videoId) {
    return new ActionGlobalVideoDetailFragment(videoId);
  }

  /**
   * Directions carrying one required String; the constructor fills the map, and getArguments
   * copies it into a new Bundle each time it is called.
   */
  public static class ActionGlobalArtistDetailFragment implements NavDirections {
    /**
     * The field is final but the map is public and mutable; getArguments reads only the artistId
     * key, so anything else put in the map is ignored.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalArtistDetailFragment(@NonNull String artistId) {
      // @NonNull is only an annotation, so Java callers or Kotlin callers holding a platform type
      // can still pass null; this check throws rather than building directions without the key.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on each call, so a change made to the map after one call shows up in the
      // next.
      Bundle __result = new Bundle();
      // Always true after construction; it matters only if a caller removed the key from the
      // public map, in which case the Bundle comes back without artistId.
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        __result.putString("artistId", artistId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id navigation looks up in the graph; it is the same for every instance of this class.
      return R.id.action_global_artistDetailFragment;
    }
  }

  /**
   * Same shape as ActionGlobalArtistDetailFragment, with categoryId as the single key.
   */
  public static class ActionGlobalCategoryDetailFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCategoryDetailFragment(@NonNull String categoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_categoryDetailFragment;
    }
  }

  /**
   * A single-String direction keyed by videoId; the comments and video detail directions use the
   * same key but resolve against different action ids.
   */
  public static class ActionGlobalCinemaOnlineTicketFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCinemaOnlineTicketFragment(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_cinemaOnlineTicketFragment;
    }
  }

  public static class ActionGlobalCommentsListFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCommentsListFragment(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_commentsListFragment;
    }
  }

  /**
   * Directions carrying a ClientUpdateModel object rather than a String, so getArguments has to
   * choose how to put it into the Bundle.
   */
  public static class ActionGlobalForceUpdateFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalForceUpdateFragment(@NonNull ClientUpdateModel updateInfo) {
      if (updateInfo == null) {
        throw new IllegalArgumentException("Argument \"updateInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updateInfo", updateInfo);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("updateInfo")) {
        ClientUpdateModel updateInfo = (ClientUpdateModel) arguments.get("updateInfo");
        // The test is on the declared class, not on the value, so for a given ClientUpdateModel
        // type the branch is fixed; a null value always takes the Parcelable path, and
        // putParcelable then stores null under the key.
        if (Parcelable.class.isAssignableFrom(ClientUpdateModel.class) || updateInfo == null) {
          __result.putParcelable("updateInfo", Parcelable.class.cast(updateInfo));
        } else if (Serializable.class.isAssignableFrom(ClientUpdateModel.class)) {
          __result.putSerializable("updateInfo", Serializable.class.cast(updateInfo));
        } else {
          // Reached only if ClientUpdateModel is neither Parcelable nor Serializable; the failure
          // surfaces when getArguments runs, not when the directions are built.
          throw new UnsupportedOperationException(ClientUpdateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_forceUpdateFragment;
    }
  }

  /**
   * Same object-argument handling as ActionGlobalForceUpdateFragment, for a PlayerFileModel stored
   * under the key playerFileModel.
   */
  public static class ActionGlobalPlayerFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalPlayerFragment(@NonNull PlayerFileModel playerFileModel) {
      if (playerFileModel == null) {
        throw new IllegalArgumentException("Argument \"playerFileModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playerFileModel", playerFileModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("playerFileModel")) {
        PlayerFileModel playerFileModel = (PlayerFileModel) arguments.get("playerFileModel");
        // Example: if PlayerFileModel implements Parcelable, the value goes in with putParcelable
        // and the Serializable test is never evaluated.
        if (Parcelable.class.isAssignableFrom(PlayerFileModel.class) || playerFileModel == null) {
          __result.putParcelable("playerFileModel", Parcelable.class.cast(playerFileModel));
        } else if (Serializable.class.isAssignableFrom(PlayerFileModel.class)) {
          __result.putSerializable("playerFileModel", Serializable.class.cast(playerFileModel));
        } else {
          throw new UnsupportedOperationException(PlayerFileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_playerFragment;
    }
  }

  /**
   * Single-String directions keyed by profileId, built and copied like the artist directions.
   */
  public static class ActionGlobalRecoverProfilePinFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalRecoverProfilePinFragment(@NonNull String profileId) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __result.putString("profileId", profileId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_recoverProfilePinFragment;
    }
  }

  /**
   * Object-argument directions for a NewVersionModel, handled the same way as the other object
   * arguments.
   */
  public static class ActionGlobalShowInstallNewVersionDialogFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalShowInstallNewVersionDialogFragment(@NonNull NewVersionModel newVersionModel) {
      if (newVersionModel == null) {
        throw new IllegalArgumentException("Argument \"newVersionModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newVersionModel", newVersionModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("newVersionModel")) {
        NewVersionModel newVersionModel = (NewVersionModel) arguments.get("newVersionModel");
        // Parcelable is tested first, so a NewVersionModel class that implements both interfaces
        // is always written with putParcelable.
        if (Parcelable.class.isAssignableFrom(NewVersionModel.class) || newVersionModel == null) {
          __result.putParcelable("newVersionModel", Parcelable.class.cast(newVersionModel));
        } else if (Serializable.class.isAssignableFrom(NewVersionModel.class)) {
          __result.putSerializable("newVersionModel", Serializable.class.cast(newVersionModel));
        } else {
          throw new UnsupportedOperationException(NewVersionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_showInstallNewVersionDialogFragment;
    }
  }

  /**
   * The only directions here that have an optional argument next to a required one.
   */
  public static class ActionGlobalSignInFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalSignInFragment(@NonNull String source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    /**
     * Sets the optional id of the video to return to after signing in. Returns nothing, so Kotlin
     * callers can assign it as the property videoContentId.
     */
    @SuppressWarnings("unchecked")
    public void setVideoContentId(@Nullable String videoContentId) {
      this.arguments.put("videoContentId", videoContentId);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoContentId() {
      // Returns null both when the setter was never called and when it was called with null; the
      // getter does not tell these cases apart.
      return (String) arguments.get("videoContentId");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      }
      // If the setter was called, whatever was stored, null included, is copied as is.
      if (arguments.containsKey("videoContentId")) {
        String videoContentId = (String) arguments.get("videoContentId");
        __result.putString("videoContentId", videoContentId);
      } else {
        // When the setter was never called, the key is still written with a null value, so the
        // destination always finds videoContentId in the Bundle.
        __result.putString("videoContentId", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_signInFragment;
    }
  }

  public static class ActionGlobalTagDetailFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalTagDetailFragment(@Nullable String tagId, @Nullable String url) {
      // Both keys are put even when their values are null, so containsKey holds for each one and
      // the Bundle always carries tagId and url, either of which may be null.
      this.arguments.put("tagId", tagId);
      this.arguments.put("url", url);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tagId")) {
        String tagId = (String) arguments.get("tagId");
        __result.putString("tagId", tagId);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_tagDetailFragment;
    }
  }

  /**
   * Another videoId action, tied to a different action id from ActionGlobalVideoDetailFragment;
   * its arguments are built the same way.
   */
  public static class ActionGlobalToActionVideoDetail implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalToActionVideoDetail(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_to_action_video_detail;
    }
  }

  /**
   * Single-String videoId directions; the constructor rejects null and getArguments copies the one
   * key.
   */
  public static class ActionGlobalVideoDetailFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalVideoDetailFragment(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action id for the video detail destination, the same for every instance of this class.
      return R.id.action_global_videoDetailFragment;
    }
  }
}
