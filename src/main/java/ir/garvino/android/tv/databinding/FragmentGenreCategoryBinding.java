/*
 * Holds the views of the genre category screen: a list container, the root ConstraintLayout and a
 * TvMessageView, together with the CategoriesViewModel bound to them. The constructor stores views
 * located by a subclass. Setting the view model is left to that subclass so it can also schedule a
 * rebind.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.CategoriesViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentGenreCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TvMessageView viewMessage;

  /**
   * Read through getViewModel. It is null until the subclass's setViewModel runs.
   */
  @Bindable
  public CategoriesViewModel mViewModel;

  public FragmentGenreCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerList, ConstraintLayout root,
      TvMessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerList = containerList;
    this.root = root;
    this.viewMessage = viewMessage;
  }

  public abstract void setViewModel(@Nullable CategoriesViewModel viewModel);

  @Nullable
  public CategoriesViewModel getViewModel() {
    return mViewModel;
  }
}
