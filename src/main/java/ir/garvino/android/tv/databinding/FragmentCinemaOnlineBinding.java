/*
 * Holds the views of the cinema online layout, which has the same view set as the category detail
 * layout, along with the CinemaOnlineViewModel bound to it. A subclass supplies the located views
 * to the constructor and implements setViewModel, which writes mViewModel; getViewModel just
 * returns that field.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.CinemaOnlineViewModel;
import ir.garvino.android.widgets.CategoryMoreInfoCardView;
import ir.garvino.android.widgets.CategoryVideoDetailViewCardView;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentCinemaOnlineBinding extends ViewDataBinding {
  @NonNull
  public final CategoryMoreInfoCardView categoryDetailInfoView;

  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CategoryVideoDetailViewCardView videoDetailInfoView;

  @NonNull
  public final TvMessageView viewMessage;

  /**
   * Null until setViewModel runs in a subclass, and null again if null is passed there.
   */
  public CinemaOnlineViewModel mViewModel;

  /**
   * ViewDataBinding receives the component, the root and the observable slot count; each view
   * argument is stored unchanged in its final field.
   */
  public FragmentCinemaOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryMoreInfoCardView categoryDetailInfoView, FrameLayout containerList,
      Guideline guidelineFirst, Guideline guidelineSecond, ConstraintLayout root,
      CategoryVideoDetailViewCardView videoDetailInfoView, TvMessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDetailInfoView = categoryDetailInfoView;
    this.containerList = containerList;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.root = root;
    this.videoDetailInfoView = videoDetailInfoView;
    this.viewMessage = viewMessage;
  }

  public abstract void setViewModel(@Nullable CinemaOnlineViewModel viewModel);

  @Nullable
  public CinemaOnlineViewModel getViewModel() {
    return mViewModel;
  }
}
