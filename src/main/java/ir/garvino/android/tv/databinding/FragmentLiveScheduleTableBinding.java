/*
 * Holds typed references to the views of the live schedule-table layout, including two
 * RecyclerViews, an empty-state group and a message view. It also holds one bound
 * LiveScheduleTableViewModel variable. A subclass passes the views it finds to the constructor,
 * and the abstract setter lets it record the view model and schedule a rebind.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.garvino.android.viewmodel.LiveScheduleTableViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentLiveScheduleTableBinding
  extends ViewDataBinding
{
  public final ConstraintLayout clLayout;
  public final ImageView imageView;
  public final ImageView imgEmpty;
  public final LinearLayout llEmpty;
  public final RecyclerView rvDaySchedule;
  public final RecyclerView rvDays;
  public final AppCompatTextView textBack;
  public final TextView txtNotFound;
  public final AppCompatTextView txtTitle;
  /**
   * Backs getViewModel; it is null until setViewModel is called.
   */
  public LiveScheduleTableViewModel mViewModel;
  public final TvMessageView viewMessage;
  
  /**
   * The views are stored as given; localFieldCount is passed on to ViewDataBinding as the number
   * of observed fields.
   */
  public FragmentLiveScheduleTableBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout clLayout, ImageView imageView, ImageView imgEmpty, LinearLayout llEmpty, RecyclerView rvDaySchedule, RecyclerView rvDays, AppCompatTextView textBack, TextView txtNotFound, AppCompatTextView txtTitle, TvMessageView viewMessage)
  {
    super(bindingComponent, rootView, localFieldCount);
    this.clLayout = clLayout;
    this.imageView = imageView;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.rvDaySchedule = rvDaySchedule;
    this.rvDays = rvDays;
    this.textBack = textBack;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
    this.viewMessage = viewMessage;
  }
  
  public abstract void setViewModel(LiveScheduleTableViewModel viewModel);

  public LiveScheduleTableViewModel getViewModel() {
    return mViewModel;
  }
}
