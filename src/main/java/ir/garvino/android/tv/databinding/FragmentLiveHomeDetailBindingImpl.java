/*
 * Binds the live-home detail layout to two variables. The list item fills the cover image and the
 * view held in textYear. The view model supplies a LiveData message model and click callbacks for
 * the message view. Setters and the LiveData observer only set bits in mDirtyFlags and request a
 * rebind; executeBindings then snapshots the bits and updates only the views they select. The
 * message model is observed as local field 0, so its changes come back through onFieldChange.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.garvino.android.viewmodel.live.LiveHomeViewModel;
import ir.garvino.android.widgets.TvMessageView;

public class FragmentLiveHomeDetailBindingImpl
  extends FragmentLiveHomeDetailBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 0 to 3 are taken by the root, the cover image, the year text and the message view, so
   * the ids listed here start at 4; mapBindings is asked for 19 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Dirty bits: 1 = message model, 2 = obj, 4 = view model, 8 = invalidate all
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.card_detail, 4);
    sViewsWithIds.put(R.id.root2, 5);
    sViewsWithIds.put(R.id.guideline_vertical, 6);
    sViewsWithIds.put(R.id.guideline_horizontal, 7);
    sViewsWithIds.put(R.id.view_overlay_bottom, 8);
    sViewsWithIds.put(R.id.view_overlay_right, 9);
    sViewsWithIds.put(R.id.barrier_poster, 10);
    sViewsWithIds.put(R.id.text_title, 11);
    sViewsWithIds.put(R.id.text_country, 12);
    sViewsWithIds.put(R.id.text_state_flag, 13);
    sViewsWithIds.put(R.id.go_to_schedule, 14);
    sViewsWithIds.put(R.id.guideline3, 15);
    sViewsWithIds.put(R.id.container_list, 16);
    sViewsWithIds.put(R.id.guideline_first, 17);
    sViewsWithIds.put(R.id.guideline_second, 18);
  }
  
  public FragmentLiveHomeDetailBindingImpl(DataBindingComponent bindingComponent, View rootView)
  {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 19, sIncludes, sViewsWithIds));
  }
  
  public FragmentLiveHomeDetailBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings)
  {
    super(bindingComponent, rootView, 1, (Barrier)bindings[10], (FrameLayout)bindings[4], (FrameLayout)bindings[16], (AppCompatTextView)bindings[14], (Guideline)bindings[15], (Guideline)bindings[17], (View)bindings[7], (Guideline)bindings[18], (Guideline)bindings[6], (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[5], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[2], (TvMessageView)bindings[3], (View)bindings[8], (View)bindings[9]);
    this.imageCover.setTag(null);
    this.root.setTag(null);
    this.textYear.setTag(null);
    this.viewMessage.setTag(null);
    setRootTag(rootView);
    // Overwrites the initial -1 with 8, which matches every mask in executeBindings, so the first
    // pass binds everything.
    invalidateAll();
  }
  
  public final boolean onChangeViewModelMessageModel(LiveData messageModel, int fieldId)
  {
    // Only fieldId 0 marks the message model dirty; any other id is reported as no change and
    // leaves the flags alone.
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
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and gets its own pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AppListRowModel.VideoContent.List obj = this.mObj;
    LiveHomeViewModel viewModel = this.mViewModel;
    MessageModel messageModelValue = null;
    MessageView.SimpleCallbacks callbacks = null;
    // 0xA is obj (2) or invalidate-all (8); 0xD is message model (1), view model (4) or
    // invalidate-all. For example, flags 4 after setViewModel give objDirty 0 and messageDirty 4,
    // so the cover and title are left untouched.
    long objDirty = dirtyFlags & 0xA;
    long messageDirty = dirtyFlags & 0xD;
    if (messageDirty != 0L)
    {
      // Callbacks are read only when the view model changed or everything is invalid; on a bare
      // message-model change they stay null, but the same mask keeps them from being applied.
      if (((dirtyFlags & 0xC) != 0L) && (viewModel != null)) {
        callbacks = viewModel.getMessageViewCallback();
      }
      LiveData messageModel;
      if (viewModel != null) {
        messageModel = viewModel.getMessageModel();
      } else {
        messageModel = null;
      }
      // Moves the observer to the current LiveData, or drops it when the view model is null, so a
      // replaced view model stops feeding updates.
      updateLiveDataRegistration(0, messageModel);
      if (messageModel != null) {
        messageModelValue = (MessageModel)messageModel.getValue();
      }
    }
    if (objDirty != 0L)
    {
      BindingAdaptersKt.loadDetailCoverFromUrl(this.imageCover, obj);
      CoreBindingAdaptersKt.setVideoTitle(this.textYear, obj);
    }
    if ((dirtyFlags & 0xC) != 0L) {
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
      this.mDirtyFlags = 8L;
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
    // Ids 5 and 12 are the ones the setters pass to notifyPropertyChanged; returning false tells
    // the caller this layout has no such variable.
    if (5 == variableId) {
      setObj((AppListRowModel.VideoContent.List)variable);
    } else if (12 == variableId) {
      setViewModel((LiveHomeViewModel)variable);
    } else {
      return false;
    }
    return true;
  }
  
  public void setObj(AppListRowModel.VideoContent.List obj)
  {
    this.mObj = obj;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  
  public void setViewModel(LiveHomeViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
