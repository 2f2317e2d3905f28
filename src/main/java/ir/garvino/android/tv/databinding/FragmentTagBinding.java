/*
 * Declares typed, final references to a filter screen's views, together with the
 * NewTagDetailViewModel it binds to. The views are six filter text buttons, five plain marker
 * views, two RecyclerViews, two ConstraintLayouts, a FrameLayout and a TvMessageView. The subclass
 * locates the views and passes them to the constructor. setViewModel is abstract, so the subclass
 * stores the model and flags a rebind, while getViewModel only returns the stored field.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.garvino.android.viewmodel.NewTagDetailViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonFilterCategory;

  @NonNull
  public final AppCompatTextView buttonFilterClear;

  @NonNull
  public final AppCompatTextView buttonFilterCountry;

  @NonNull
  public final AppCompatTextView buttonFilterGenre;

  @NonNull
  public final AppCompatTextView buttonFilterSort;

  @NonNull
  public final AppCompatTextView buttonFilterType;

  @NonNull
  public final RecyclerView gridFilters;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final FrameLayout lbResultsFrame;

  @NonNull
  public final ConstraintLayout lbSearchFrame;

  @NonNull
  public final RecyclerView listSelectedFilters;

  @NonNull
  public final View viewFilterCategory;

  @NonNull
  public final View viewFilterCountry;

  @NonNull
  public final View viewFilterGenre;

  @NonNull
  public final View viewFilterSort;

  @NonNull
  public final View viewFilterType;

  @NonNull
  public final TvMessageView viewMessage;

  /**
   * This field is read by getViewModel and by the subclass's binding pass; it is null until
   * setViewModel stores a model.
   */
  public NewTagDetailViewModel mViewModel;

  /**
   * Parameters are in alphabetical order. lbSearchFrame is also the layout root, and viewMessage
   * is the one view that the subclass's binding pass updates.
   */
  public FragmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonFilterCategory, AppCompatTextView buttonFilterClear,
      AppCompatTextView buttonFilterCountry, AppCompatTextView buttonFilterGenre,
      AppCompatTextView buttonFilterSort, AppCompatTextView buttonFilterType,
      RecyclerView gridFilters, ConstraintLayout layoutFilters, FrameLayout lbResultsFrame,
      ConstraintLayout lbSearchFrame, RecyclerView listSelectedFilters, View viewFilterCategory,
      View viewFilterCountry, View viewFilterGenre, View viewFilterSort, View viewFilterType,
      TvMessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilterCategory = buttonFilterCategory;
    this.buttonFilterClear = buttonFilterClear;
    this.buttonFilterCountry = buttonFilterCountry;
    this.buttonFilterGenre = buttonFilterGenre;
    this.buttonFilterSort = buttonFilterSort;
    this.buttonFilterType = buttonFilterType;
    this.gridFilters = gridFilters;
    this.layoutFilters = layoutFilters;
    this.lbResultsFrame = lbResultsFrame;
    this.lbSearchFrame = lbSearchFrame;
    this.listSelectedFilters = listSelectedFilters;
    this.viewFilterCategory = viewFilterCategory;
    this.viewFilterCountry = viewFilterCountry;
    this.viewFilterGenre = viewFilterGenre;
    this.viewFilterSort = viewFilterSort;
    this.viewFilterType = viewFilterType;
    this.viewMessage = viewMessage;
  }

  /**
   * The subclass stores the model, raises flag 0x2 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewTagDetailViewModel viewModel);

  @Nullable
  public NewTagDetailViewModel getViewModel() {
    // Returns whatever was last stored, including null.
    return mViewModel;
  }
}
