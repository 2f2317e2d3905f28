/*
 * Binds the schedule-table layout's message view to LiveScheduleTableViewModel. The view model's
 * LiveData message model sets the view's state, and its callbacks become the view's click
 * callbacks. setViewModel and the LiveData observer only set dirty bits and request a rebind;
 * executeBindings snapshots and clears those bits under the lock, then re-registers the observer
 * and updates the view. The remaining views are only exposed as fields.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;

import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.viewmodel.LiveScheduleTableViewModel;
import ir.garvino.android.widgets.TvMessageView;

public class FragmentLiveScheduleTableBindingImpl
  extends FragmentLiveScheduleTableBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 0 is the root and slot 1 the message view, so the listed ids take slots 2 to 10;
   * mapBindings is asked for 11 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Dirty bits: 1 = message model, 2 = view model, 4 = invalidate all
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.text_back, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.cl_layout, 4);
    sViewsWithIds.put(R.id.rv_days, 5);
    sViewsWithIds.put(R.id.rv_day_schedule, 6);
    sViewsWithIds.put(R.id.ll_empty, 7);
    sViewsWithIds.put(R.id.imageView, 8);
    sViewsWithIds.put(R.id.txt_not_found, 9);
    sViewsWithIds.put(R.id.img_empty, 10);
  }
  
  public FragmentLiveScheduleTableBindingImpl(DataBindingComponent bindingComponent, View rootView)
  {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, sIncludes, sViewsWithIds));
  }
  
  public FragmentLiveScheduleTableBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
  {
    super(bindingComponent, rootView, 1, (ConstraintLayout)bindings[4], (ImageView)bindings[8], (ImageView)bindings[10], (LinearLayout)bindings[7], (RecyclerView)bindings[6], (RecyclerView)bindings[5], (AppCompatTextView)bindings[2], (TextView)bindings[9], (AppCompatTextView)bindings[3], (TvMessageView)bindings[1]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.viewMessage.setTag(null);
    setRootTag(rootView);
    // Overwrites the initial -1 with 4, which matches both masks in executeBindings, so the first
    // pass binds the message view fully.
    invalidateAll();
  }
  
  public final boolean onChangeViewModelMessageModel(LiveData messageModel, int fieldId)
  {
    // Only fieldId 0 sets the message-model bit; other ids leave the flags unchanged.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
      return true;
    }
  }
  
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LiveScheduleTableViewModel viewModel = this.mViewModel;
    MessageModel messageModelValue = null;
    MessageView.SimpleCallbacks callbacks = null;
    // 0x7 covers all three bits, while 0x6 covers only the view-model and invalidate-all bits. For
    // example, flags 1 from a LiveData change give messageDirty 1 but fail the 0x6 test, so
    // updateState runs while the click callbacks stay as they were.
    long messageDirty = dirtyFlags & 0x7;
    if (messageDirty != 0L)
    {
      if (((dirtyFlags & 0x6) != 0L) && (viewModel != null)) {
        callbacks = viewModel.getMessageViewCallback();
      }
      LiveData messageModel;
      if (viewModel != null) {
        messageModel = viewModel.getMessageModel();
      } else {
        messageModel = null;
      }
      // Observes the current view model's LiveData as local field 0, replacing any earlier
      // registration, or clears it when the view model is null.
      updateLiveDataRegistration(0, messageModel);
      if (messageModel != null) {
        messageModelValue = (MessageModel)messageModel.getValue();
      }
    }
    if ((dirtyFlags & 0x6) != 0L) {
      BindingAdaptersKt.setClickCallbacks(this.viewMessage, callbacks);
    }
    if (messageDirty != 0L) {
      this.viewMessage.updateState(messageModelValue);
    }
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModelMessageModel((LiveData)object, fieldId);
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    // Only id 12, the one setViewModel notifies with, is accepted; any other id returns false.
    if (12 == variableId) {
      setViewModel((LiveScheduleTableViewModel)variable);
    } else {
      return false;
    }
    return true;
  }
  
  public void setViewModel(LiveScheduleTableViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // The views change only when executeBindings later runs; requestRebind below just schedules
      // that pass.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
