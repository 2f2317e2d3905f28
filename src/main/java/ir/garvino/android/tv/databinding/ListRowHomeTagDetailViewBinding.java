/*
 * Declares the typed view fields for the tag detail row layout and the static inflate methods that
 * build it. A concrete subclass fills the fields from its mapped view array and binds a tag-list
 * model held in mObj.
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

public abstract class ListRowHomeTagDetailViewBinding extends ViewDataBinding {
  /**
   * The bound tag-list model stays null until the subclass setter assigns it.
   */
  public ir.garvino.android.data.local.AppListRowModel.TagList mObj;
  public final Barrier barrierPoster;
  public final View guidelineHorizontal;
  public final Guideline guidelineVertical;
  public final AppCompatImageView imageCover;
  public final ConstraintLayout root;
  public final AppCompatTextView textSummary;
  public final AppCompatTextView textTitle;
  public final View viewOverlayBottom;
  public final View viewOverlayRight;

  /**
   * Each view parameter is stored in the field of the same name, so subclasses must pass their
   * views in exactly this order. _localFieldCount goes to the base class as the number of
   * observable fields to track.
   */
  public ListRowHomeTagDetailViewBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, Barrier barrierPoster,
      View guidelineHorizontal, Guideline guidelineVertical, AppCompatImageView imageCover,
      ConstraintLayout root, AppCompatTextView textSummary, AppCompatTextView textTitle,
      View viewOverlayBottom, View viewOverlayRight) {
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

  @NonNull
  public static ListRowHomeTagDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and passed on as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the tag detail layout and returns it typed as this binding. Following LayoutInflater
   * rules, when attachToRoot is false the parent only supplies layout parameters and the view is
   * not added to it.
   */
  @NonNull
  public static ListRowHomeTagDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowHomeTagDetailViewBinding>inflateInternal(inflater, R.layout.list_row_home_tag_detail_view, root, attachToRoot, component);
  }
}
