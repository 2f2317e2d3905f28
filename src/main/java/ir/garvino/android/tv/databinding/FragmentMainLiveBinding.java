/*
 * Holds typed references to the live main screen's views: two frame containers, two guidelines,
 * the root layout and a message view. It also carries a MainLiveViewModel field.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.MainLiveViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentMainLiveBinding
  extends ViewDataBinding
{
  public final FrameLayout cardDetail;
  public final FrameLayout containerList;
  public final Guideline guidelineFirst;
  public final Guideline guidelineSecond;
  public MainLiveViewModel mViewModel;
  public final ConstraintLayout root;
  public final TvMessageView viewMessage;
  
  /**
   * Passes localFieldCount, the number of observed fields, to ViewDataBinding, then stores each
   * view as given; mViewModel is not set here and starts as null.
   */
  public FragmentMainLiveBinding(Object bindingComponent, View rootView, int localFieldCount, FrameLayout cardDetail, FrameLayout containerList, Guideline guidelineFirst, Guideline guidelineSecond, ConstraintLayout root, TvMessageView viewMessage)
  {
    super(bindingComponent, rootView, localFieldCount);
    this.cardDetail = cardDetail;
    this.containerList = containerList;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.root = root;
    this.viewMessage = viewMessage;
  }
}
