/*
 * Chooses and constructs the binding object for an inflated layout, and answers reverse lookups
 * from root tag to layout id and from variable id to variable name. getDataBinder translates an
 * R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 109. It requires the
 * root view to carry a tag and hands off to one of three internalGetViewDataBinding methods,
 * picked by (localId - 1) / 50. That method compares the tag with the layout's "layout/<name>_0"
 * string and either builds the binding or throws. All tables are static and filled once, and the
 * three layout tables must list the same layouts with consistent numbers.
 */
package ir.garvino.android.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.databinding.ActivityMainBindingImpl;
import ir.garvino.android.tv.databinding.DialogErrorAccessBindingImpl;
import ir.garvino.android.tv.databinding.ErrorPopUpLayoutBindingImpl;
import ir.garvino.android.tv.databinding.FragmentActiveSessionsBindingImpl;
import ir.garvino.android.tv.databinding.FragmentArtistDetailBindingImpl;
import ir.garvino.android.tv.databinding.FragmentBookmarksBindingImpl;
import ir.garvino.android.tv.databinding.FragmentCategoryDetailBindingImpl;
import ir.garvino.android.tv.databinding.FragmentCinemaOnlineBindingImpl;
import ir.garvino.android.tv.databinding.FragmentCommentListBindingImpl;
import ir.garvino.android.tv.databinding.FragmentContinueWatchingBindingImpl;
import ir.garvino.android.tv.databinding.FragmentEpisodesListBindingImpl;
import ir.garvino.android.tv.databinding.FragmentForceUpdateDownloadBindingImpl;
import ir.garvino.android.tv.databinding.FragmentGenreCategoryBindingImpl;
import ir.garvino.android.tv.databinding.FragmentHomeDetailBindingImpl;
import ir.garvino.android.tv.databinding.FragmentInstallationPermissionLayoutBindingImpl;
import ir.garvino.android.tv.databinding.FragmentLiveHomeDetailBindingImpl;
import ir.garvino.android.tv.databinding.FragmentLiveScheduleTableBindingImpl;
import ir.garvino.android.tv.databinding.FragmentMainLiveBindingImpl;
import ir.garvino.android.tv.databinding.FragmentPlaybackSpeedPickerLayoutBindingImpl;
import ir.garvino.android.tv.databinding.FragmentPlayerBindingImpl;
import ir.garvino.android.tv.databinding.FragmentPlayerConfigBindingImpl;
import ir.garvino.android.tv.databinding.FragmentProfileBindingImpl;
import ir.garvino.android.tv.databinding.FragmentProfilePickerBindingImpl;
import ir.garvino.android.tv.databinding.FragmentProfilePickerEnterPinBindingImpl;
import ir.garvino.android.tv.databinding.FragmentProfileResetPinBindingImpl;
import ir.garvino.android.tv.databinding.FragmentPurchaseCinemaOnlineTicketBindingImpl;
import ir.garvino.android.tv.databinding.FragmentPurchasePackageBindingImpl;
import ir.garvino.android.tv.databinding.FragmentRecoverProfilePinBindingImpl;
import ir.garvino.android.tv.databinding.FragmentSearchBindingImpl;
import ir.garvino.android.tv.databinding.FragmentSignInBindingImpl;
import ir.garvino.android.tv.databinding.FragmentSignInWithMobileBindingImpl;
import ir.garvino.android.tv.databinding.FragmentSignInWithOtpCodeBindingImpl;
import ir.garvino.android.tv.databinding.FragmentSplashBindingImpl;
import ir.garvino.android.tv.databinding.FragmentSubtitleConfigBindingImpl;
import ir.garvino.android.tv.databinding.FragmentTagBindingImpl;
import ir.garvino.android.tv.databinding.FragmentTestLayoutBindingImpl;
import ir.garvino.android.tv.databinding.FragmentUpdateBindingImpl;
import ir.garvino.android.tv.databinding.FragmentVideoDetailBindingImpl;
import ir.garvino.android.tv.databinding.FragmentVideoSimilaritiesBindingImpl;
import ir.garvino.android.tv.databinding.FragmentWatchHistoryBindingImpl;
import ir.garvino.android.tv.databinding.IncludeCountdownTimerBindingImpl;
import ir.garvino.android.tv.databinding.ItemRowLiveTableDayBindingImpl;
import ir.garvino.android.tv.databinding.ItemRowLiveTableDayDetailBindingImpl;
import ir.garvino.android.tv.databinding.KeyPreviewBindingImpl;
import ir.garvino.android.tv.databinding.ListItemContinueWatchingBindingImpl;
import ir.garvino.android.tv.databinding.ListProfilePickerItemBindingImpl;
import ir.garvino.android.tv.databinding.ListRowActiveSessionBindingImpl;
import ir.garvino.android.tv.databinding.ListRowArtistBindingImpl;
import ir.garvino.android.tv.databinding.ListRowArtistDetailMoreInfoBindingImpl;
import ir.garvino.android.tv.databinding.ListRowArtistShowMoreBindingImpl;
import ir.garvino.android.tv.databinding.ListRowArtistVideoDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowCategoryBindingImpl;
import ir.garvino.android.tv.databinding.ListRowCategoryDetailMoreInfoBindingImpl;
import ir.garvino.android.tv.databinding.ListRowCategoryShowMoreBindingImpl;
import ir.garvino.android.tv.databinding.ListRowCategoryVideoDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowCommentHorizontalBindingImpl;
import ir.garvino.android.tv.databinding.ListRowCommentVerticalBindingImpl;
import ir.garvino.android.tv.databinding.ListRowCommentsShowMoreBindingImpl;
import ir.garvino.android.tv.databinding.ListRowConfigOptionBindingImpl;
import ir.garvino.android.tv.databinding.ListRowConfigOptionMatchBindingImpl;
import ir.garvino.android.tv.databinding.ListRowContinueWatchingBindingImpl;
import ir.garvino.android.tv.databinding.ListRowEpisodeBindingImpl;
import ir.garvino.android.tv.databinding.ListRowFilterBindingImpl;
import ir.garvino.android.tv.databinding.ListRowFranchiseBindingImpl;
import ir.garvino.android.tv.databinding.ListRowFranchiseShowMoreBindingImpl;
import ir.garvino.android.tv.databinding.ListRowGenreBindingImpl;
import ir.garvino.android.tv.databinding.ListRowGenreShowMoreBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHeaderBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomeArtistDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomeCategoryDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomeFranchiseDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomeGenreDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomePromotedVideoDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomeTagDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomeVideoDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomeVideoExclusiveDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowHomeVideoVitrineDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowLandscapePosterBindingImpl;
import ir.garvino.android.tv.databinding.ListRowLiveMainBindingImpl;
import ir.garvino.android.tv.databinding.ListRowLiveVideoDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowLiveVideosBindingImpl;
import ir.garvino.android.tv.databinding.ListRowLoadMoreBindingImpl;
import ir.garvino.android.tv.databinding.ListRowMainMenuBindingImpl;
import ir.garvino.android.tv.databinding.ListRowMainPosterBindingImpl;
import ir.garvino.android.tv.databinding.ListRowMainSliderBindingImpl;
import ir.garvino.android.tv.databinding.ListRowPlayerConfigBindingImpl;
import ir.garvino.android.tv.databinding.ListRowPromotedVideosBindingImpl;
import ir.garvino.android.tv.databinding.ListRowSeasonBindingImpl;
import ir.garvino.android.tv.databinding.ListRowSeasonDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowSeasonEpisodeBindingImpl;
import ir.garvino.android.tv.databinding.ListRowSeasonHeaderBindingImpl;
import ir.garvino.android.tv.databinding.ListRowSelectedFilterBindingImpl;
import ir.garvino.android.tv.databinding.ListRowTagBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoBundleDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoEpisodeDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoExclusiveBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoSeasonDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoSeriesDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoShowMoreBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoSingleMovieDetailViewBindingImpl;
import ir.garvino.android.tv.databinding.ListRowVideoVitrineBindingImpl;
import ir.garvino.android.tv.databinding.NeedStoragePermissionLayoutBindingImpl;
import ir.garvino.android.tv.databinding.NumberPadV2LayoutBindingImpl;
import ir.garvino.android.tv.databinding.OtherEpisodesItemViewBindingImpl;
import ir.garvino.android.tv.databinding.UpdateNewVersionLayoutBindingImpl;
import ir.garvino.android.tv.databinding.ViewTvMessageBindingImpl;
import ir.garvino.android.tv.databinding.WatchHistoryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and instances are
 * interchangeable. A layout id it does not list produces null from both getDataBinder overloads
 * and 0 from getLayoutId rather than an exception. Only a listed layout with a missing or wrong
 * root tag makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local ids 1 to 109 that the case labels below use.
   * SparseIntArray.get answers 0 for a missing key, so local ids start at 1 and 0 means the layout
   * is not one of this module's. The array is sized for the 109 entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Local ids follow listing order with no gaps. Inserting a layout in the middle shifts every
    // later id by one, so the case labels, the 50-wide group boundaries and this table must all
    // move together. Here (1 - 1) / 50 = 0 sends activity_main to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_access, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_pop_up_layout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_sessions, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist_detail, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_detail, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cinema_online, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_watching, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes_list, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_update_download, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genre_category, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_detail, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installation_permission_layout, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_home_detail, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_schedule_table, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_live, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playback_speed_picker_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_config, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picker, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picker_enter_pin, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_reset_pin, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_cinema_online_ticket, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_package, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_profile_pin, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_with_mobile, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_with_otp_code, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subtitle_config, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_layout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_similarities, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_history, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_countdown_timer, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_live_table_day, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_live_table_day_detail, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_preview, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_continue_watching, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_profile_picker_item, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_active_session, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_artist, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_artist_detail_more_info, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_artist_show_more, 50);
    // Local id 50 closes the first group: (50 - 1) / 50 = 0, so list_row_artist_show_more is built
    // by internalGetViewDataBinding0 even though the next entry goes elsewhere.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_artist_video_detail_view, 51);
    // First id of the second group: (51 - 1) / 50 = 1, and every id up to 100 likewise lands in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category_detail_more_info, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category_show_more, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_category_video_detail_view, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_comment_horizontal, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_comment_vertical, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_comments_show_more, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_config_option, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_config_option_match, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_continue_watching, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_episode, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_filter, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_franchise, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_franchise_show_more, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_genre, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_genre_show_more, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_header, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_artist_detail_view, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_category_detail_view, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_franchise_detail_view, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_genre_detail_view, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_promoted_video_detail_view, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_tag_detail_view, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_video_detail_view, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_video_exclusive_detail_view, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_home_video_vitrine_detail_view, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_landscape_poster, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_live_main, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_live_video_detail_view, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_live_videos, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_load_more, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_main_menu, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_main_poster, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_main_slider, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_player_config, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_promoted_videos, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_season, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_season_detail_view, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_season_episode, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_season_header, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_selected_filter, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_tag, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_bundle_detail_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_detail_view, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_episode_detail_view, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_exclusive, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_season_detail_view, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_series_detail_view, 100);
    // (101 - 1) / 50 = 2 opens the last group, which holds ids 101 to 109. Ids up to 150 would
    // still route to internalGetViewDataBinding2, but 151 would need a new group method and a new
    // case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_show_more, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_single_movie_detail_view, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row_video_vitrine, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.need_storage_permission_layout, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_pad_v2_layout, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_episodes_item_view, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_new_version_layout, 107);
    // Local id 108 is the one layout the View[] overload of getDataBinder can build. It is also
    // the only case where the single-view path wraps its root in an array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tv_message, 108);
    // 109 is the highest local id. A layout added after it without a matching case in
    // internalGetViewDataBinding2 would still pass the > 0 test in getDataBinder, then fall out of
    // that method's switch and yield null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_history_item, 109);
  }

  /**
   * Builds bindings for local ids 1 to 50, the ids getDataBinder routes here when (localId - 1) /
   * 50 is 0. Each case accepts only its own layout's root tag; otherwise it throws
   * IllegalArgumentException naming the layout and quoting the received tag. A root from another
   * layout, or one whose tag was overwritten, is therefore never bound with the wrong class. The
   * method is public and may be called directly, and then an id without a case here returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local id from INTERNAL_LAYOUT_ID_LOOKUP, never on the R.layout id that
    // getDataBinder received.
    switch(localizedLayoutId) {
      case 1: {
        // The literal sits on the left of equals, so a null tag compares false instead of throwing
        // NullPointerException; getDataBinder has already rejected null anyway. The string is the
        // same key InnerLayoutIdLookup maps to R.layout.activity_main, so this check and
        // getLayoutId agree on what this layout's root looks like.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Example: a root tagged "layout/dialog_error_access_0" arriving with local id 1 fails
        // here with "The tag for activity_main is invalid. Received:
        // layout/dialog_error_access_0". The tag is appended through string conversion, so a tag
        // that is not a String is reported too.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/dialog_error_access_0".equals(tag)) {
          return new DialogErrorAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_access is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/error_pop_up_layout_0".equals(tag)) {
          return new ErrorPopUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_pop_up_layout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/fragment_active_sessions_0".equals(tag)) {
          return new FragmentActiveSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_sessions is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/fragment_artist_detail_0".equals(tag)) {
          return new FragmentArtistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_artist_detail is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/fragment_bookmarks_0".equals(tag)) {
          return new FragmentBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/fragment_category_detail_0".equals(tag)) {
          return new FragmentCategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/fragment_cinema_online_0".equals(tag)) {
          return new FragmentCinemaOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cinema_online is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_continue_watching_0".equals(tag)) {
          return new FragmentContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_continue_watching is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_episodes_list_0".equals(tag)) {
          return new FragmentEpisodesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episodes_list is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_force_update_download_0".equals(tag)) {
          return new FragmentForceUpdateDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_force_update_download is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_genre_category_0".equals(tag)) {
          return new FragmentGenreCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_genre_category is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_home_detail_0".equals(tag)) {
          return new FragmentHomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_installation_permission_layout_0".equals(tag)) {
          return new FragmentInstallationPermissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installation_permission_layout is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_live_home_detail_0".equals(tag)) {
          return new FragmentLiveHomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_home_detail is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_live_schedule_table_0".equals(tag)) {
          return new FragmentLiveScheduleTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_schedule_table is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_main_live_0".equals(tag)) {
          return new FragmentMainLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_live is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_playback_speed_picker_layout_0".equals(tag)) {
          return new FragmentPlaybackSpeedPickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playback_speed_picker_layout is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_player_config_0".equals(tag)) {
          return new FragmentPlayerConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_config is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_profile_picker_0".equals(tag)) {
          return new FragmentProfilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_picker is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_profile_picker_enter_pin_0".equals(tag)) {
          return new FragmentProfilePickerEnterPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_picker_enter_pin is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_profile_reset_pin_0".equals(tag)) {
          return new FragmentProfileResetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_reset_pin is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_purchase_cinema_online_ticket_0".equals(tag)) {
          return new FragmentPurchaseCinemaOnlineTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_cinema_online_ticket is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_purchase_package_0".equals(tag)) {
          return new FragmentPurchasePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_package is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_recover_profile_pin_0".equals(tag)) {
          return new FragmentRecoverProfilePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_profile_pin is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 30: {
        // Ending every tag with "_0" keeps prefixes apart: "layout/fragment_sign_in_0" is not a
        // prefix of "layout/fragment_sign_in_with_mobile_0". In any case equals compares whole
        // strings, so local ids 30 and 31 never accept each other's roots.
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_sign_in_with_mobile_0".equals(tag)) {
          return new FragmentSignInWithMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_with_mobile is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_sign_in_with_otp_code_0".equals(tag)) {
          return new FragmentSignInWithOtpCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_with_otp_code is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_subtitle_config_0".equals(tag)) {
          return new FragmentSubtitleConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subtitle_config is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_tag_0".equals(tag)) {
          return new FragmentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_test_layout_0".equals(tag)) {
          return new FragmentTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_layout is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_update_0".equals(tag)) {
          return new FragmentUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_video_similarities_0".equals(tag)) {
          return new FragmentVideoSimilaritiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_similarities is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_watch_history_0".equals(tag)) {
          return new FragmentWatchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_history is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/include_countdown_timer_0".equals(tag)) {
          return new IncludeCountdownTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_countdown_timer is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/item_row_live_table_day_0".equals(tag)) {
          return new ItemRowLiveTableDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_live_table_day is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_row_live_table_day_detail_0".equals(tag)) {
          return new ItemRowLiveTableDayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_live_table_day_detail is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/key_preview_0".equals(tag)) {
          return new KeyPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for key_preview is invalid. Received: " + tag);
      }
      // list_item_continue_watching (local id 45) and list_row_continue_watching (local id 61) are
      // separate layouts with separate binding classes and tags. This method handles 45, while (61
      // - 1) / 50 = 1 places the other in internalGetViewDataBinding1.
      case 45: {
        if ("layout/list_item_continue_watching_0".equals(tag)) {
          return new ListItemContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_continue_watching is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/list_profile_picker_item_0".equals(tag)) {
          return new ListProfilePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_profile_picker_item is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/list_row_active_session_0".equals(tag)) {
          return new ListRowActiveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_active_session is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/list_row_artist_0".equals(tag)) {
          return new ListRowArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_artist is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/list_row_artist_detail_more_info_0".equals(tag)) {
          return new ListRowArtistDetailMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_artist_detail_more_info is invalid. Received: " + tag);
      }
      // Last case of this method. Local id 51 belongs to internalGetViewDataBinding1, so a case
      // for any id above 50 added here would never be reached through getDataBinder.
      case 50: {
        if ("layout/list_row_artist_show_more_0".equals(tag)) {
          return new ListRowArtistShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_artist_show_more is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in 1 to 50. getDataBinder never forwards such an id
    // here, so only a direct caller can see this null.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local ids 51 to 100, reached when (localId -
   * 1) / 50 equals 1. These bounds depend on the divisor 50 in getDataBinder. Changing one without
   * the other sends ids to a method lacking their case, which then returns null instead of a
   * binding.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // At the boundary, (51 - 1) / 50 = 1 brings list_row_artist_video_detail_view here. With the
      // tag "layout/list_row_artist_video_detail_view_0" it yields a
      // ListRowArtistVideoDetailViewBindingImpl; with any other tag, the exception below.
      case 51: {
        if ("layout/list_row_artist_video_detail_view_0".equals(tag)) {
          return new ListRowArtistVideoDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_artist_video_detail_view is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/list_row_category_0".equals(tag)) {
          return new ListRowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/list_row_category_detail_more_info_0".equals(tag)) {
          return new ListRowCategoryDetailMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category_detail_more_info is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/list_row_category_show_more_0".equals(tag)) {
          return new ListRowCategoryShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category_show_more is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/list_row_category_video_detail_view_0".equals(tag)) {
          return new ListRowCategoryVideoDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_category_video_detail_view is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/list_row_comment_horizontal_0".equals(tag)) {
          return new ListRowCommentHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_comment_horizontal is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/list_row_comment_vertical_0".equals(tag)) {
          return new ListRowCommentVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_comment_vertical is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/list_row_comments_show_more_0".equals(tag)) {
          return new ListRowCommentsShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_comments_show_more is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/list_row_config_option_0".equals(tag)) {
          return new ListRowConfigOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_config_option is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/list_row_config_option_match_0".equals(tag)) {
          return new ListRowConfigOptionMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_config_option_match is invalid. Received: " + tag);
      }
      // Counterpart of local id 45 in internalGetViewDataBinding0; the two tags differ only in
      // "item" versus "row". A root of either layout that arrives with the other's local id throws
      // IllegalArgumentException.
      case 61: {
        if ("layout/list_row_continue_watching_0".equals(tag)) {
          return new ListRowContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_continue_watching is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/list_row_episode_0".equals(tag)) {
          return new ListRowEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_episode is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/list_row_filter_0".equals(tag)) {
          return new ListRowFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_filter is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/list_row_franchise_0".equals(tag)) {
          return new ListRowFranchiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_franchise is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/list_row_franchise_show_more_0".equals(tag)) {
          return new ListRowFranchiseShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_franchise_show_more is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/list_row_genre_0".equals(tag)) {
          return new ListRowGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_genre is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/list_row_genre_show_more_0".equals(tag)) {
          return new ListRowGenreShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_genre_show_more is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/list_row_header_0".equals(tag)) {
          return new ListRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_header is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/list_row_home_artist_detail_view_0".equals(tag)) {
          return new ListRowHomeArtistDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_artist_detail_view is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/list_row_home_category_detail_view_0".equals(tag)) {
          return new ListRowHomeCategoryDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_category_detail_view is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/list_row_home_franchise_detail_view_0".equals(tag)) {
          return new ListRowHomeFranchiseDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_franchise_detail_view is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/list_row_home_genre_detail_view_0".equals(tag)) {
          return new ListRowHomeGenreDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_genre_detail_view is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/list_row_home_promoted_video_detail_view_0".equals(tag)) {
          return new ListRowHomePromotedVideoDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_promoted_video_detail_view is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/list_row_home_tag_detail_view_0".equals(tag)) {
          return new ListRowHomeTagDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_tag_detail_view is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/list_row_home_video_detail_view_0".equals(tag)) {
          return new ListRowHomeVideoDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_video_detail_view is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/list_row_home_video_exclusive_detail_view_0".equals(tag)) {
          return new ListRowHomeVideoExclusiveDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_video_exclusive_detail_view is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/list_row_home_video_vitrine_detail_view_0".equals(tag)) {
          return new ListRowHomeVideoVitrineDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_home_video_vitrine_detail_view is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/list_row_landscape_poster_0".equals(tag)) {
          return new ListRowLandscapePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_landscape_poster is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/list_row_live_main_0".equals(tag)) {
          return new ListRowLiveMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_live_main is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/list_row_live_video_detail_view_0".equals(tag)) {
          return new ListRowLiveVideoDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_live_video_detail_view is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/list_row_live_videos_0".equals(tag)) {
          return new ListRowLiveVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_live_videos is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/list_row_load_more_0".equals(tag)) {
          return new ListRowLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_load_more is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/list_row_main_menu_0".equals(tag)) {
          return new ListRowMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_main_menu is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/list_row_main_poster_0".equals(tag)) {
          return new ListRowMainPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_main_poster is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/list_row_main_slider_0".equals(tag)) {
          return new ListRowMainSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_main_slider is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/list_row_player_config_0".equals(tag)) {
          return new ListRowPlayerConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_player_config is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/list_row_promoted_videos_0".equals(tag)) {
          return new ListRowPromotedVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_promoted_videos is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/list_row_season_0".equals(tag)) {
          return new ListRowSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_season is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/list_row_season_detail_view_0".equals(tag)) {
          return new ListRowSeasonDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_season_detail_view is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/list_row_season_episode_0".equals(tag)) {
          return new ListRowSeasonEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_season_episode is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/list_row_season_header_0".equals(tag)) {
          return new ListRowSeasonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_season_header is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/list_row_selected_filter_0".equals(tag)) {
          return new ListRowSelectedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_selected_filter is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/list_row_tag_0".equals(tag)) {
          return new ListRowTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_tag is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/list_row_video_0".equals(tag)) {
          return new ListRowVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/list_row_video_bundle_detail_view_0".equals(tag)) {
          return new ListRowVideoBundleDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_bundle_detail_view is invalid. Received: " + tag);
      }
      // equals is an exact string test. The similarly named root of local id 75, tagged
      // "layout/list_row_home_video_detail_view_0", is rejected if it ever arrives with id 96;
      // names sharing a suffix do not match each other.
      case 96: {
        if ("layout/list_row_video_detail_view_0".equals(tag)) {
          return new ListRowVideoDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_detail_view is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/list_row_video_episode_detail_view_0".equals(tag)) {
          return new ListRowVideoEpisodeDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_episode_detail_view is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/list_row_video_exclusive_0".equals(tag)) {
          return new ListRowVideoExclusiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_exclusive is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/list_row_video_season_detail_view_0".equals(tag)) {
          return new ListRowVideoSeasonDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_season_detail_view is invalid. Received: " + tag);
      }
      // Highest id of this group: (100 - 1) / 50 = 1, whereas 101 moves to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/list_row_video_series_detail_view_0".equals(tag)) {
          return new ListRowVideoSeriesDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_series_detail_view is invalid. Received: " + tag);
      }
    }
    // As in the other group methods, getDataBinder reaches this line only for an id it did not
    // route here, which it never does. A direct caller gets null for ids outside 51 to 100.
    return null;
  }

  /**
   * Handles local ids 101 to 109, what remains after two full groups of 50. With the current
   * table, (109 - 1) / 50 = 2 is the largest quotient getDataBinder can compute. Its cases follow
   * the same tag-or-throw rule as the other two methods.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First id of the last group: (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/list_row_video_show_more_0".equals(tag)) {
          return new ListRowVideoShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_show_more is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/list_row_video_single_movie_detail_view_0".equals(tag)) {
          return new ListRowVideoSingleMovieDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_single_movie_detail_view is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/list_row_video_vitrine_0".equals(tag)) {
          return new ListRowVideoVitrineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_row_video_vitrine is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/need_storage_permission_layout_0".equals(tag)) {
          return new NeedStoragePermissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for need_storage_permission_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/number_pad_v2_layout_0".equals(tag)) {
          return new NumberPadV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for number_pad_v2_layout is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/other_episodes_item_view_0".equals(tag)) {
          return new OtherEpisodesItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_episodes_item_view is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/update_new_version_layout_0".equals(tag)) {
          return new UpdateNewVersionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_new_version_layout is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/view_tv_message_0".equals(tag)) {
          // The ViewTvMessageBindingImpl constructor is called with a View array, so the single
          // root is wrapped in a one-element array here. The View[] overload of getDataBinder
          // passes its whole array to the same constructor. Either path yields the same binding
          // class for this layout.
          return new ViewTvMessageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tv_message is invalid. Received: " + tag);
      }
      // Highest local id: 109 is the last key put in INTERNAL_LAYOUT_ID_LOOKUP and the last case
      // reachable from getDataBinder.
      case 109: {
        if ("layout/watch_history_item_0".equals(tag)) {
          return new WatchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_history_item is invalid. Received: " + tag);
      }
    }
    // Null for any id that has no case among 101 to 109, which only a direct caller can trigger.
    return null;
  }

  /**
   * Entry point for a layout with a single root. It resolves the local id first, so an unlisted
   * layoutId returns null without touching the view. For a listed layout the root must be non-null
   * and tagged: a null view makes view.getTag() throw NullPointerException, and a null tag throws
   * RuntimeException. A wrong tag throws IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an R.layout id not in the table, which the next test treats
    // as a layout this module does not bind.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed. Roots of other layouts therefore
      // need no tag for this method to return null for them.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout with an untagged root cannot be matched to its "layout/<name>_0" string.
        // This is a plain RuntimeException, distinct from the IllegalArgumentException the group
        // methods throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division picks the group: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51
        // gives 50 / 50 = 1, and id 108 gives 107 / 50 = 2. Subtracting 1 first keeps 50 and 100
        // in the groups that hold their cases; without it, 50 / 50 would send id 50 to the second
        // method.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // With ids stopping at 109 the quotient never exceeds 2. An id of 151 or more would give
          // 3, match no case here and fall through to the null below.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layoutId is not listed in INTERNAL_LAYOUT_ID_LOOKUP. A listed id never
    // reaches this line while every possible quotient has a case.
    return null;
  }

  /**
   * Variant for a layout inflated with more than one root. Only local id 108, view_tv_message, has
   * a case. Every other listed layout falls out of the switch and returns null, so those layouts
   * must go through the single-view overload to get a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else so that views[0] below is never read from a null or empty
    // array. Either case returns null, even for a listed layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag identifies the layout; the remaining roots are handed to the
      // binding without a tag check. A null views[0] makes getTag() throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local id itself rather than the group quotient, since a single case needs
      // no grouping.
      switch(localizedLayoutId) {
        case 108: {
          // Accepts the same tag as case 108 of internalGetViewDataBinding2, so both overloads
          // agree on what a valid view_tv_message root is.
          if ("layout/view_tv_message_0".equals(tag)) {
            return new ViewTvMessageBindingImpl(component, views);
          }
          // Example: views[0] tagged "layout/key_preview_0" with the layoutId of view_tv_message
          // throws "The tag for view_tv_message is invalid. Received: layout/key_preview_0".
          throw new IllegalArgumentException("The tag for view_tv_message is invalid. Received: " + tag);
        }
      }
    }
    // Null covers an unlisted layoutId and every listed layout other than local id 108.
    return null;
  }

  /**
   * Returns the mappers of the libraries this module depends on, so layouts declared there can
   * still be bound. This class returns null for those ids because they are not in its lookup. The
   * initial capacity of 2 matches the number of mappers added; of the project's libraries only
   * dev.elsazo.android.widget has a binding layout. A new instance of each mapper is created on
   * every call, so callers that need one set should keep the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.elsazo.android.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name of a variable id, or null for an id no layout of this module declares.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id outside 0 to 12 gives
    // null; for example, 12 gives "viewModel". The first call initializes the nested InnerBrLookup
    // class and builds its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the layout id of a root tag "layout/<name>_0", or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag away from the HashMap. It also avoids initializing
    // InnerLayoutIdLookup just to report 0.
    if (tag == null) {
      return 0;
    }
    // Matches the whole string exactly. "layout/fragment_splash_0" gives R.layout.fragment_splash,
    // while "fragment_splash" or "layout/fragment_splash_1" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because converting a null Integer to the int return
    // type would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested so that its static block runs when convertBrIdToString first reads sKeys, not when the
   * mapper class is loaded. The JVM runs that class initialization once, even if several threads
   * arrive together. Ids run from 0 to 12 with no gaps, matching the capacity 13.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 holds "_all", so the names of declared variables start at 1.
      sKeys.put(0, "_all");
      // Each name appears once under its own id, so convertBrIdToString is a one-to-one lookup
      // over these 13 entries.
      sKeys.put(1, "lifecycle");
      sKeys.put(2, "mainViewModel");
      sKeys.put(3, "message");
      sKeys.put(4, "messageView");
      sKeys.put(5, "obj");
      sKeys.put(6, "profileViewModel");
      sKeys.put(7, "remainTime");
      sKeys.put(8, "rowClickListener");
      sKeys.put(9, "rowTimerIsFinished");
      sKeys.put(10, "userViewModel");
      sKeys.put(11, "video");
      // 12 is the highest id; convertBrIdToString(13) and any larger id return null.
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Reverse table from a root tag to its R.layout id, used only by getLayoutId and initialized on
   * its first lookup with a non-null tag. Its keys must be the same literals the group methods
   * compare against. Otherwise getLayoutId would report 0 for a root that getDataBinder accepts,
   * or a layout id for a root that getDataBinder rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 109 is an initial capacity, not a limit. HashMap rounds it up to a power of two and enlarges
     * its table once the entry count passes the load factor, so all 109 pairs fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses, so a nonzero result
      // of getLayoutId can be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_error_access_0", R.layout.dialog_error_access);
      sKeys.put("layout/error_pop_up_layout_0", R.layout.error_pop_up_layout);
      sKeys.put("layout/fragment_active_sessions_0", R.layout.fragment_active_sessions);
      sKeys.put("layout/fragment_artist_detail_0", R.layout.fragment_artist_detail);
      sKeys.put("layout/fragment_bookmarks_0", R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_category_detail_0", R.layout.fragment_category_detail);
      sKeys.put("layout/fragment_cinema_online_0", R.layout.fragment_cinema_online);
      sKeys.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_continue_watching_0", R.layout.fragment_continue_watching);
      sKeys.put("layout/fragment_episodes_list_0", R.layout.fragment_episodes_list);
      sKeys.put("layout/fragment_force_update_download_0", R.layout.fragment_force_update_download);
      sKeys.put("layout/fragment_genre_category_0", R.layout.fragment_genre_category);
      sKeys.put("layout/fragment_home_detail_0", R.layout.fragment_home_detail);
      sKeys.put("layout/fragment_installation_permission_layout_0", R.layout.fragment_installation_permission_layout);
      sKeys.put("layout/fragment_live_home_detail_0", R.layout.fragment_live_home_detail);
      sKeys.put("layout/fragment_live_schedule_table_0", R.layout.fragment_live_schedule_table);
      sKeys.put("layout/fragment_main_live_0", R.layout.fragment_main_live);
      sKeys.put("layout/fragment_playback_speed_picker_layout_0", R.layout.fragment_playback_speed_picker_layout);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_player_config_0", R.layout.fragment_player_config);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_picker_0", R.layout.fragment_profile_picker);
      sKeys.put("layout/fragment_profile_picker_enter_pin_0", R.layout.fragment_profile_picker_enter_pin);
      sKeys.put("layout/fragment_profile_reset_pin_0", R.layout.fragment_profile_reset_pin);
      sKeys.put("layout/fragment_purchase_cinema_online_ticket_0", R.layout.fragment_purchase_cinema_online_ticket);
      sKeys.put("layout/fragment_purchase_package_0", R.layout.fragment_purchase_package);
      sKeys.put("layout/fragment_recover_profile_pin_0", R.layout.fragment_recover_profile_pin);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_in_with_mobile_0", R.layout.fragment_sign_in_with_mobile);
      sKeys.put("layout/fragment_sign_in_with_otp_code_0", R.layout.fragment_sign_in_with_otp_code);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_subtitle_config_0", R.layout.fragment_subtitle_config);
      sKeys.put("layout/fragment_tag_0", R.layout.fragment_tag);
      sKeys.put("layout/fragment_test_layout_0", R.layout.fragment_test_layout);
      sKeys.put("layout/fragment_update_0", R.layout.fragment_update);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_similarities_0", R.layout.fragment_video_similarities);
      sKeys.put("layout/fragment_watch_history_0", R.layout.fragment_watch_history);
      sKeys.put("layout/include_countdown_timer_0", R.layout.include_countdown_timer);
      sKeys.put("layout/item_row_live_table_day_0", R.layout.item_row_live_table_day);
      sKeys.put("layout/item_row_live_table_day_detail_0", R.layout.item_row_live_table_day_detail);
      sKeys.put("layout/key_preview_0", R.layout.key_preview);
      sKeys.put("layout/list_item_continue_watching_0", R.layout.list_item_continue_watching);
      sKeys.put("layout/list_profile_picker_item_0", R.layout.list_profile_picker_item);
      sKeys.put("layout/list_row_active_session_0", R.layout.list_row_active_session);
      sKeys.put("layout/list_row_artist_0", R.layout.list_row_artist);
      sKeys.put("layout/list_row_artist_detail_more_info_0", R.layout.list_row_artist_detail_more_info);
      sKeys.put("layout/list_row_artist_show_more_0", R.layout.list_row_artist_show_more);
      // The order of puts has no effect on lookups here. In INTERNAL_LAYOUT_ID_LOOKUP, by
      // contrast, listing order fixes each local id and therefore its group method.
      sKeys.put("layout/list_row_artist_video_detail_view_0", R.layout.list_row_artist_video_detail_view);
      sKeys.put("layout/list_row_category_0", R.layout.list_row_category);
      sKeys.put("layout/list_row_category_detail_more_info_0", R.layout.list_row_category_detail_more_info);
      sKeys.put("layout/list_row_category_show_more_0", R.layout.list_row_category_show_more);
      sKeys.put("layout/list_row_category_video_detail_view_0", R.layout.list_row_category_video_detail_view);
      sKeys.put("layout/list_row_comment_horizontal_0", R.layout.list_row_comment_horizontal);
      sKeys.put("layout/list_row_comment_vertical_0", R.layout.list_row_comment_vertical);
      sKeys.put("layout/list_row_comments_show_more_0", R.layout.list_row_comments_show_more);
      sKeys.put("layout/list_row_config_option_0", R.layout.list_row_config_option);
      sKeys.put("layout/list_row_config_option_match_0", R.layout.list_row_config_option_match);
      sKeys.put("layout/list_row_continue_watching_0", R.layout.list_row_continue_watching);
      sKeys.put("layout/list_row_episode_0", R.layout.list_row_episode);
      sKeys.put("layout/list_row_filter_0", R.layout.list_row_filter);
      sKeys.put("layout/list_row_franchise_0", R.layout.list_row_franchise);
      sKeys.put("layout/list_row_franchise_show_more_0", R.layout.list_row_franchise_show_more);
      sKeys.put("layout/list_row_genre_0", R.layout.list_row_genre);
      sKeys.put("layout/list_row_genre_show_more_0", R.layout.list_row_genre_show_more);
      sKeys.put("layout/list_row_header_0", R.layout.list_row_header);
      sKeys.put("layout/list_row_home_artist_detail_view_0", R.layout.list_row_home_artist_detail_view);
      sKeys.put("layout/list_row_home_category_detail_view_0", R.layout.list_row_home_category_detail_view);
      sKeys.put("layout/list_row_home_franchise_detail_view_0", R.layout.list_row_home_franchise_detail_view);
      sKeys.put("layout/list_row_home_genre_detail_view_0", R.layout.list_row_home_genre_detail_view);
      sKeys.put("layout/list_row_home_promoted_video_detail_view_0", R.layout.list_row_home_promoted_video_detail_view);
      sKeys.put("layout/list_row_home_tag_detail_view_0", R.layout.list_row_home_tag_detail_view);
      sKeys.put("layout/list_row_home_video_detail_view_0", R.layout.list_row_home_video_detail_view);
      sKeys.put("layout/list_row_home_video_exclusive_detail_view_0", R.layout.list_row_home_video_exclusive_detail_view);
      sKeys.put("layout/list_row_home_video_vitrine_detail_view_0", R.layout.list_row_home_video_vitrine_detail_view);
      sKeys.put("layout/list_row_landscape_poster_0", R.layout.list_row_landscape_poster);
      sKeys.put("layout/list_row_live_main_0", R.layout.list_row_live_main);
      sKeys.put("layout/list_row_live_video_detail_view_0", R.layout.list_row_live_video_detail_view);
      sKeys.put("layout/list_row_live_videos_0", R.layout.list_row_live_videos);
      sKeys.put("layout/list_row_load_more_0", R.layout.list_row_load_more);
      sKeys.put("layout/list_row_main_menu_0", R.layout.list_row_main_menu);
      sKeys.put("layout/list_row_main_poster_0", R.layout.list_row_main_poster);
      sKeys.put("layout/list_row_main_slider_0", R.layout.list_row_main_slider);
      sKeys.put("layout/list_row_player_config_0", R.layout.list_row_player_config);
      sKeys.put("layout/list_row_promoted_videos_0", R.layout.list_row_promoted_videos);
      sKeys.put("layout/list_row_season_0", R.layout.list_row_season);
      sKeys.put("layout/list_row_season_detail_view_0", R.layout.list_row_season_detail_view);
      sKeys.put("layout/list_row_season_episode_0", R.layout.list_row_season_episode);
      sKeys.put("layout/list_row_season_header_0", R.layout.list_row_season_header);
      sKeys.put("layout/list_row_selected_filter_0", R.layout.list_row_selected_filter);
      sKeys.put("layout/list_row_tag_0", R.layout.list_row_tag);
      sKeys.put("layout/list_row_video_0", R.layout.list_row_video);
      sKeys.put("layout/list_row_video_bundle_detail_view_0", R.layout.list_row_video_bundle_detail_view);
      sKeys.put("layout/list_row_video_detail_view_0", R.layout.list_row_video_detail_view);
      sKeys.put("layout/list_row_video_episode_detail_view_0", R.layout.list_row_video_episode_detail_view);
      sKeys.put("layout/list_row_video_exclusive_0", R.layout.list_row_video_exclusive);
      sKeys.put("layout/list_row_video_season_detail_view_0", R.layout.list_row_video_season_detail_view);
      sKeys.put("layout/list_row_video_series_detail_view_0", R.layout.list_row_video_series_detail_view);
      sKeys.put("layout/list_row_video_show_more_0", R.layout.list_row_video_show_more);
      sKeys.put("layout/list_row_video_single_movie_detail_view_0", R.layout.list_row_video_single_movie_detail_view);
      sKeys.put("layout/list_row_video_vitrine_0", R.layout.list_row_video_vitrine);
      sKeys.put("layout/need_storage_permission_layout_0", R.layout.need_storage_permission_layout);
      sKeys.put("layout/number_pad_v2_layout_0", R.layout.number_pad_v2_layout);
      sKeys.put("layout/other_episodes_item_view_0", R.layout.other_episodes_item_view);
      sKeys.put("layout/update_new_version_layout_0", R.layout.update_new_version_layout);
      // Registered like every other tag. getLayoutId returns the same id whether the caller then
      // binds view_tv_message through the single-view or the View[] overload of getDataBinder.
      sKeys.put("layout/view_tv_message_0", R.layout.view_tv_message);
      // Last of 109 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout listed there
      // but missing here would still bind through getDataBinder, yet getLayoutId would return 0
      // for its tag.
      sKeys.put("layout/watch_history_item_0", R.layout.watch_history_item);
    }
  }
}
