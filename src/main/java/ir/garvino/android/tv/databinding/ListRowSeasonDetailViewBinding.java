/*
 * Declares the binding for the season detail layout. It holds fifteen views and two bound
 * variables: a season item and a local video detail model. The fields cover the layout's cover
 * image, title, secondary title, description, four genre texts, overlays, barriers and guidelines.
 * Its inflate methods build an instance from the layout resource.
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

import ir.garvino.android.data.Video;
import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowSeasonDetailViewBinding extends ViewDataBinding {
  /**
   * The season item and the video detail model are separate variables. Each stays null until set.
   */
  public AppListRowModel.Season mObj;

  public Video.DetailModel.Local mVideo;

  public final Barrier barrierGenres;

  public final Barrier barrierPoster;

  /**
   * This field is a plain View, unlike guidelineVertical, which is a Guideline. Guideline-specific
   * methods therefore need a cast to be reached through this field.
   */
  public final View guidelineHorizontal;

  public final Guideline guidelineVertical;

  public final AppCompatImageView imageCover;

  /**
   * The layout's ConstraintLayout. In the constructor it is shadowed by the View parameter of the
   * same name, so the assignment there uses this.root.
   */
  public final ConstraintLayout root;

  public final AppCompatTextView textDescription;

  /**
   * The layout has four fixed genre slots, and each has its own field.
   */
  public final AppCompatTextView textGenreFour;

  public final AppCompatTextView textGenreOne;

  public final AppCompatTextView textGenreThree;

  public final AppCompatTextView textGenreTwo;

  public final AppCompatTextView textSecondaryTitle;

  public final AppCompatTextView textTitle;

  public final View viewOverlayBottom;

  public final View viewOverlayRight;

  /**
   * Views are passed in alphabetical order of name, not layout order; for example, textGenreFour
   * comes before textGenreOne. An implementing class must match each view to the parameter of the
   * same name.
   */
  public ListRowSeasonDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierGenres, Barrier barrierPoster, View guidelineHorizontal,
      Guideline guidelineVertical, AppCompatImageView imageCover, ConstraintLayout root,
      AppCompatTextView textDescription, AppCompatTextView textGenreFour,
      AppCompatTextView textGenreOne, AppCompatTextView textGenreThree,
      AppCompatTextView textGenreTwo, AppCompatTextView textSecondaryTitle,
      AppCompatTextView textTitle, View viewOverlayBottom, View viewOverlayRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierGenres = barrierGenres;
    this.barrierPoster = barrierPoster;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.imageCover = imageCover;
    this.root = root;
    this.textDescription = textDescription;
    this.textGenreFour = textGenreFour;
    this.textGenreOne = textGenreOne;
    this.textGenreThree = textGenreThree;
    this.textGenreTwo = textGenreTwo;
    this.textSecondaryTitle = textSecondaryTitle;
    this.textTitle = textTitle;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayRight = viewOverlayRight;
  }

  public static ListRowSeasonDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListRowSeasonDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.list_row_season_detail_view. With attachToRoot true, the inflated tree is
    // added to root. The component is passed to the data binding library along with the layout id.
    return ViewDataBinding.<ListRowSeasonDetailViewBinding>inflateInternal(inflater, R.layout.list_row_season_detail_view, root, attachToRoot, component);
  }
}
