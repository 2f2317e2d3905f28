/*
 * Gives typed access to the views of the list_row_home_genre_detail_view layout and holds the
 * genre model shown in them. Callers get an instance through inflate, which inflates that layout
 * by resource id and returns the concrete subclass. The constructor just keeps the view references
 * passed to it; putting mObj's values into the views is done by the subclass.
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

public abstract class ListRowHomeGenreDetailViewBinding extends ViewDataBinding {
  /**
   * The genre row model on display; the subclass's setObj assigns it and its bind pass reads it,
   * so it is null before the first assignment.
   */
  public AppListRowModel.GenreList mObj;

  public final Barrier barrierPoster;

  /**
   * Declared as a plain View rather than a Guideline; Guideline methods require a cast.
   */
  public final View guidelineHorizontal;

  public final Guideline guidelineVertical;

  public final AppCompatImageView imageCover;

  public final ConstraintLayout root;

  public final AppCompatTextView textSummary;

  public final AppCompatTextView textTitle;

  public final View viewOverlayBottom;

  public final View viewOverlayRight;

  /**
   * Stores each view found by the caller in a final field; _localFieldCount tells the base class
   * how many observable fields it watches.
   */
  public ListRowHomeGenreDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierPoster, View guidelineHorizontal,
      Guideline guidelineVertical, AppCompatImageView imageCover, ConstraintLayout root,
      AppCompatTextView textSummary, AppCompatTextView textTitle, View viewOverlayBottom,
      View viewOverlayRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPoster = barrierPoster;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.imageCover = imageCover;
    this.root = root;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayRight = viewOverlayRight;
  }

  /**
   * Overload for callers that have no custom binding component.
   */
  public static ListRowHomeGenreDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListRowHomeGenreDetailViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the new layout stays detached and root only provides layout
    // parameters.
    return ViewDataBinding.<ListRowHomeGenreDetailViewBinding>inflateInternal(inflater, R.layout.list_row_home_genre_detail_view, root, attachToRoot, component);
  }
}
