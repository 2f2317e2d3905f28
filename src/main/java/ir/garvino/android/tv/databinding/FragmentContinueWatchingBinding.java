/*
 * Holds the views of the continue watching layout, whose outer container is a LinearLayout, and
 * the ContinueWatchingViewModel bound to it. A subclass passes in the located views and implements
 * setViewModel to fill mViewModel, which getViewModel reads back.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.ContinueWatchingViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentContinueWatchingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final AppCompatTextView textWatchHistoryPageTitle;

  @NonNull
  public final TvMessageView viewMessage;

  /**
   * Stays null until setViewModel is called, which getViewModel reflects with its nullable return.
   */
  public ContinueWatchingViewModel mViewModel;

  /**
   * Only _localFieldCount and the first two arguments reach ViewDataBinding; the four views are
   * kept in the fields above.
   */
  public FragmentContinueWatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLinearLayout, FrameLayout containerList,
      AppCompatTextView textWatchHistoryPageTitle, TvMessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLinearLayout = containerLinearLayout;
    this.containerList = containerList;
    this.textWatchHistoryPageTitle = textWatchHistoryPageTitle;
    this.viewMessage = viewMessage;
  }

  public abstract void setViewModel(@Nullable ContinueWatchingViewModel viewModel);

  @Nullable
  public ContinueWatchingViewModel getViewModel() {
    return mViewModel;
  }
}
