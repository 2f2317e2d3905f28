/*
 * Declares the typed view fields for the exclusive video detail row, covering cover, title,
 * country, description, year, two rates and four genre views, along with static inflate methods
 * for it. Its fields match the video detail binding, but the model held in mObj is an
 * exclusive-list type and inflation uses the exclusive layout resource.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ListRowHomeVideoExclusiveDetailViewBinding extends ViewDataBinding {
  /**
   * The bound exclusive-list model stays null until a subclass assigns it.
   */
  public ir.garvino.android.data.local.AppListRowModel.ExclusiveList mObj;
  /**
   * Barriers, guidelines and overlay views are kept for direct layout access.
   */
  public final Barrier barrierGenres;
  public final Barrier barrierPoster;
  public final Barrier barrierRates;
  public final View guidelineHorizontal;
  public final Guideline guidelineVertical;
  public final AppCompatImageView imageCover;
  public final ConstraintLayout root;
  public final AppCompatTextView textCountry;
  public final AppCompatTextView textDescription;
  public final AppCompatTextView textGenreFour;
  public final AppCompatTextView textGenreOne;
  public final AppCompatTextView textGenreThree;
  public final AppCompatTextView textGenreTwo;
  public final AppCompatTextView textImdbRank;
  public final AppCompatTextView textTitle;
  public final AppCompatTextView textUserRank;
  public final AppCompatTextView textYear;
  public final View viewOverlayBottom;
  public final View viewOverlayRight;

  /**
   * Views arrive in alphabetical field order and each is stored in the field of the same name, so
   * a subclass must pass its mapped views in exactly this sequence. _localFieldCount is handed to
   * the base class.
   */
  public ListRowHomeVideoExclusiveDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierGenres, Barrier barrierPoster, Barrier barrierRates,
      View guidelineHorizontal, Guideline guidelineVertical, AppCompatImageView imageCover,
      ConstraintLayout root, AppCompatTextView textCountry, AppCompatTextView textDescription,
      AppCompatTextView textGenreFour, AppCompatTextView textGenreOne,
      AppCompatTextView textGenreThree, AppCompatTextView textGenreTwo,
      AppCompatTextView textImdbRank, AppCompatTextView textTitle, AppCompatTextView textUserRank,
      AppCompatTextView textYear, View viewOverlayBottom, View viewOverlayRight) {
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
    this.textGenreFour = textGenreFour;
    this.textGenreOne = textGenreOne;
    this.textGenreThree = textGenreThree;
    this.textGenreTwo = textGenreTwo;
    this.textImdbRank = textImdbRank;
    this.textTitle = textTitle;
    this.textUserRank = textUserRank;
    this.textYear = textYear;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayRight = viewOverlayRight;
  }

  @NonNull
  public static ListRowHomeVideoExclusiveDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the four-argument overload accepts another
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the exclusive video detail layout and returns it typed as this binding. When
   * attachToRoot is false, the parent only provides layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static ListRowHomeVideoExclusiveDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowHomeVideoExclusiveDetailViewBinding>inflateInternal(inflater, R.layout.list_row_home_video_exclusive_detail_view, root, attachToRoot, component);
  }
}
