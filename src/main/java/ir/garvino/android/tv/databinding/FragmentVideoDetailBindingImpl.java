/*
 * Keeps a TvMessageView in step with a VideoDetailViewModel. The value of the model's messageModel
 * LiveData is pushed into viewMessage.updateState, and messageViewCallback is applied through
 * setClickCallbacks. Dirty bits record what changed: 0x1 for the observed LiveData, 0x2 for a new
 * view model and 0x4 for a full invalidate. executeBindings uses them to decide which of the two
 * updates to redo, and the callback is reread only when the view model itself may have changed.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 2 to 6 are found by id. Slots 0 and 1 (root and viewMessage) are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds.put(ir.garvino.android.tv.R.id.container_list, 2);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.main_detail_info_view, 3);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.other_detail_info_view, 4);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.guideline_first, 5);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.guideline_second, 6);
    }

    public FragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable, the messageModel LiveData held at local slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.garvino.android.widgets.TvMessageView) bindings[1]
            );
        this.root.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks that executeBindings tests, 0x7 and 0x6, so a full
                // invalidate redoes the message state and the callbacks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 maps to the view model. Other ids return false, and a wrongly typed value
        // throws ClassCastException at the cast.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.garvino.android.viewmodel.VideoDetailViewModel ViewModel) {
        // Sets bit 0x2, which passes both masks, because a new model can change both the LiveData
        // and the callback.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. Other slots report no
                // change.
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 0x1. Returning true tells the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during this pass schedules
        // another one rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.viewmodel.VideoDetailViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Registering even a null LiveData replaces the old observer in slot 0, so a
                // previous model's message stream no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.value
                    viewModelMessageModelValue = viewModelMessageModel.getValue();
                }
        }
        // The callback is not observed, so only a new model or a full invalidate rereads it.
        // Example: a LiveData-only change gives 0x1 & 0x6 = 0, which skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        // Without a view model the callback stays null and is passed to setClickCallbacks as null.
        if ((dirtyFlags & 0x6L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model, no LiveData or no current value.
            this.viewMessage.updateState(viewModelMessageModelValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
