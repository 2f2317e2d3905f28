/*
 * Holds typed references to the views of the live-home detail layout, plus two bound variables: a
 * video-content list item and a LiveHomeViewModel. A subclass finds the views and passes them to
 * the constructor, which stores them in final fields. The variables change only through the
 * abstract setters, whose implementations also mark the binding dirty and request a rebind. The
 * getters simply return whatever was last stored.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.viewmodel.live.LiveHomeViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentLiveHomeDetailBinding
  extends ViewDataBinding
{
  public final Barrier barrierPoster;
  public final FrameLayout cardDetail;
  public final FrameLayout containerList;
  public final AppCompatTextView goToSchedule;
  public final Guideline guideline3;
  public final Guideline guidelineFirst;
  public final View guidelineHorizontal;
  public final Guideline guidelineSecond;
  public final Guideline guidelineVertical;
  public final AppCompatImageView imageCover;
  /**
   * Backs getObj; it stays null until setObj is called, so the getter can return null.
   */
  public AppListRowModel.VideoContent.List mObj;
  /**
   * Backs getViewModel; null until setViewModel runs.
   */
  public LiveHomeViewModel mViewModel;
  public final ConstraintLayout root;
  public final ConstraintLayout root2;
  public final AppCompatTextView textCountry;
  public final AppCompatTextView textStateFlag;
  public final AppCompatTextView textTitle;
  public final AppCompatTextView textYear;
  public final TvMessageView viewMessage;
  public final View viewOverlayBottom;
  public final View viewOverlayRight;
  
  /**
   * The views arrive already cast to their declared types and are stored as given; localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  public FragmentLiveHomeDetailBinding(Object bindingComponent, View rootView, int localFieldCount, Barrier barrierPoster, FrameLayout cardDetail, FrameLayout containerList, AppCompatTextView goToSchedule, Guideline guideline3, Guideline guidelineFirst, View guidelineHorizontal, Guideline guidelineSecond, Guideline guidelineVertical, AppCompatImageView imageCover, ConstraintLayout root, ConstraintLayout root2, AppCompatTextView textCountry, AppCompatTextView textStateFlag, AppCompatTextView textTitle, AppCompatTextView textYear, TvMessageView viewMessage, View viewOverlayBottom, View viewOverlayRight)
  {
    super(bindingComponent, rootView, localFieldCount);
    this.barrierPoster = barrierPoster;
    this.cardDetail = cardDetail;
    this.containerList = containerList;
    this.goToSchedule = goToSchedule;
    this.guideline3 = guideline3;
    this.guidelineFirst = guidelineFirst;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineSecond = guidelineSecond;
    this.guidelineVertical = guidelineVertical;
    this.imageCover = imageCover;
    this.root = root;
    this.root2 = root2;
    this.textCountry = textCountry;
    this.textStateFlag = textStateFlag;
    this.textTitle = textTitle;
    this.textYear = textYear;
    this.viewMessage = viewMessage;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayRight = viewOverlayRight;
  }
  
  /**
   * Implementations store obj, mark it dirty and schedule a rebind rather than updating views at
   * once.
   */
  public abstract void setObj(AppListRowModel.VideoContent.List obj);

  public AppListRowModel.VideoContent.List getObj() {
    return mObj;
  }
  
  /**
   * Implementations store viewModel and schedule a rebind in the same way as setObj.
   */
  public abstract void setViewModel(LiveHomeViewModel viewModel);

  public LiveHomeViewModel getViewModel() {
    return mViewModel;
  }
}
