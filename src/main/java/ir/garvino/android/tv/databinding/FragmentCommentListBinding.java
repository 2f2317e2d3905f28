/*
 * Holds the three views of the comment list layout and the CommentsListInnerViewModel bound to
 * them; a subclass fills the view fields through the constructor and sets mViewModel through
 * setViewModel, which getViewModel reads back.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.CommentsListInnerViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentCommentListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TvMessageView viewMessage;

  /**
   * Null until a view model is set, so callers of getViewModel must handle null.
   */
  public CommentsListInnerViewModel mViewModel;

  public FragmentCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerList, ConstraintLayout root, TvMessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerList = containerList;
    this.root = root;
    this.viewMessage = viewMessage;
  }

  public abstract void setViewModel(@Nullable CommentsListInnerViewModel viewModel);

  @Nullable
  public CommentsListInnerViewModel getViewModel() {
    return mViewModel;
  }
}
