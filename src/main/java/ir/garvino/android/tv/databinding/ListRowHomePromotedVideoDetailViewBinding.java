/*
 * Gives typed access to the views of the list_row_home_promoted_video_detail_view layout and holds
 * the promoted video model bound to it. Besides the cover and overlays, it exposes text views for
 * title, description, country, year, two genres and two ranks, and three ConstraintLayout Barrier
 * helpers. inflate inflates the layout by resource id and returns an instance. The constructor
 * only stores the view references it is handed; filling them from mObj is left to a subclass.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowHomePromotedVideoDetailViewBinding extends ViewDataBinding {
  /**
   * The promoted video model for this row; nothing in this class assigns it, so it stays null
   * until a subclass does.
   */
  public AppListRowModel.WidgetPromotedVideo mObj;

  public final Barrier barrierGenres;

  public final Barrier barrierPoster;

  public final Barrier barrierRates;

  /**
   * Declared as a plain View while guidelineVertical is a Guideline, so Guideline-specific calls
   * on it need a cast.
   */
  public final View guidelineHorizontal;

  public final Guideline guidelineVertical;

  public final AppCompatImageView imageCover;

  public final ConstraintLayout root;

  public final AppCompatTextView textCountry;

  public final AppCompatTextView textDescription;

  public final AppCompatTextView textGenreOne;

  public final AppCompatTextView textGenreTwo;

  public final AppCompatTextView textImdbRank;

  public final AppCompatTextView textTitle;

  public final AppCompatTextView textUserRank;

  public final AppCompatTextView textYear;

  public final View viewOverlayBottom;

  public final View viewOverlayRight;

  /**
   * Parameters follow the alphabetical order of the field names, so a caller must pass each view
   * in its exact position; swapping two AppCompatTextView arguments still compiles but shows text
   * in the wrong view.
   */
  public ListRowHomePromotedVideoDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierGenres, Barrier barrierPoster, Barrier barrierRates,
      View guidelineHorizontal, Guideline guidelineVertical, AppCompatImageView imageCover,
      ConstraintLayout root, AppCompatTextView textCountry, AppCompatTextView textDescription,
      AppCompatTextView textGenreOne, AppCompatTextView textGenreTwo,
      AppCompatTextView textImdbRank, AppCompatTextView textTitle, AppCompatTextView textUserRank,
      AppCompatTextView textYear, View viewOverlayBottom, View viewOverlayRight) {
    // _localFieldCount tells the base class how many observable fields it will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierGenres = barrierGenres;
    this.barrierPoster = barrierPoster;
    this.barrierRates = barrierRates;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.imageCover = imageCover;
    this.root = root;
    this.textCountry = textCountry;
    this.textDescription = textDescription;
    this.textGenreOne = textGenreOne;
    this.textGenreTwo = textGenreTwo;
    this.textImdbRank = textImdbRank;
    this.textTitle = textTitle;
    this.textUserRank = textUserRank;
    this.textYear = textYear;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayRight = viewOverlayRight;
  }

  public static ListRowHomePromotedVideoDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by resource id and returns it typed as this binding.
   */
  public static ListRowHomePromotedVideoDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the inflated layout is not added to root, which only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ListRowHomePromotedVideoDetailViewBinding>inflateInternal(inflater, R.layout.list_row_home_promoted_video_detail_view, root, attachToRoot, component);
  }
}
