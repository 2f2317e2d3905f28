/*
 * Holds the views of the home detail screen: a detail card container, a list container, two
 * guidelines, the root ConstraintLayout and a TvMessageView, together with the HomeViewModel bound
 * to them. The constructor stores views already located by a subclass, and its parameter order
 * must match that subclass's casts. Setting the view model is left to the subclass so it can also
 * mark the binding dirty and request a rebind.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.HomeViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentHomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardDetail;

  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TvMessageView viewMessage;

  /**
   * Read through getViewModel. It stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  public HomeViewModel mViewModel;

  public FragmentHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardDetail, FrameLayout containerList, Guideline guidelineFirst,
      Guideline guidelineSecond, ConstraintLayout root, TvMessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDetail = cardDetail;
    this.containerList = containerList;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.root = root;
    this.viewMessage = viewMessage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
