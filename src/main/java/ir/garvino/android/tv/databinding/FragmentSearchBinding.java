/*
 * Base type for the search screen binding. It holds final references to every view the layout
 * exposes, from the filter buttons and their backing views to the keyboard grid, search bar and
 * message view, plus the bound SearchViewModel. FragmentSearchBindingImpl maps the inflated tree
 * and passes each view in through the constructor. It also implements setViewModel, which stores
 * into mViewModel so getViewModel can return it.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.garvino.android.utils.CustomRecyclerView;
import ir.garvino.android.viewmodel.SearchViewModel;
import ir.garvino.android.widgets.CustomSearchBar;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnEng;

  @NonNull
  public final AppCompatTextView btnFa;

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
  public final ImageView buttonVoiceSearch;

  @NonNull
  public final RecyclerView gridFilters;

  @NonNull
  public final CustomRecyclerView gridKeys;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final FrameLayout lbResultsFrame;

  @NonNull
  public final CustomSearchBar lbSearchBar;

  /**
   * Root view of the layout; FragmentSearchBindingImpl passes slot 0 of its bindings array here.
   */
  @NonNull
  public final BrowseFrameLayout lbSearchFrame;

  @NonNull
  public final RecyclerView listSelectedFilters;

  @NonNull
  public final LinearLayout llChangeLang;

  @NonNull
  public final ConstraintLayout llFillterBar;

  @NonNull
  public final RelativeLayout rlKeyboard;

  /**
   * FragmentSearchBindingImpl attaches its single click listener to this view, and the listener
   * calls onSearchBarClicked on the view model.
   */
  @NonNull
  public final View test;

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

  /**
   * Receives the message model and the click callbacks from the view model in
   * FragmentSearchBindingImpl's executeBindings.
   */
  @NonNull
  public final TvMessageView viewMessage;

  /**
   * Written through setViewModel, which also marks the binding dirty; assigning the field directly
   * would skip the rebind, so views would keep showing the old model.
   */
  @Bindable
  public SearchViewModel mViewModel;

  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnEng, AppCompatTextView btnFa, AppCompatTextView buttonFilterCategory,
      AppCompatTextView buttonFilterClear, AppCompatTextView buttonFilterCountry,
      AppCompatTextView buttonFilterGenre, AppCompatTextView buttonFilterSort,
      AppCompatTextView buttonFilterType, ImageView buttonVoiceSearch, RecyclerView gridFilters,
      CustomRecyclerView gridKeys, ImageView ivKeyboard, ConstraintLayout layoutFilters,
      FrameLayout lbResultsFrame, CustomSearchBar lbSearchBar, BrowseFrameLayout lbSearchFrame,
      RecyclerView listSelectedFilters, LinearLayout llChangeLang, ConstraintLayout llFillterBar,
      RelativeLayout rlKeyboard, View test, View viewFilterCategory, View viewFilterCountry,
      View viewFilterGenre, View viewFilterSort, View viewFilterType, TvMessageView viewMessage) {
    // _localFieldCount sizes the base class's table of observed fields; FragmentSearchBindingImpl
    // passes 1, for the message model LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters follow the field names alphabetically, and many share a type, so a caller that
    // swaps two of them still compiles but binds the wrong view.
    this.btnEng = btnEng;
    this.btnFa = btnFa;
    this.buttonFilterCategory = buttonFilterCategory;
    this.buttonFilterClear = buttonFilterClear;
    this.buttonFilterCountry = buttonFilterCountry;
    this.buttonFilterGenre = buttonFilterGenre;
    this.buttonFilterSort = buttonFilterSort;
    this.buttonFilterType = buttonFilterType;
    this.buttonVoiceSearch = buttonVoiceSearch;
    this.gridFilters = gridFilters;
    this.gridKeys = gridKeys;
    this.ivKeyboard = ivKeyboard;
    this.layoutFilters = layoutFilters;
    this.lbResultsFrame = lbResultsFrame;
    this.lbSearchBar = lbSearchBar;
    this.lbSearchFrame = lbSearchFrame;
    this.listSelectedFilters = listSelectedFilters;
    this.llChangeLang = llChangeLang;
    this.llFillterBar = llFillterBar;
    this.rlKeyboard = rlKeyboard;
    this.test = test;
    this.viewFilterCategory = viewFilterCategory;
    this.viewFilterCountry = viewFilterCountry;
    this.viewFilterGenre = viewFilterGenre;
    this.viewFilterSort = viewFilterSort;
    this.viewFilterType = viewFilterType;
    this.viewMessage = viewMessage;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind so the views follow
   * the new model.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Null until setViewModel or setVariable has supplied a model.
    return mViewModel;
  }
}
