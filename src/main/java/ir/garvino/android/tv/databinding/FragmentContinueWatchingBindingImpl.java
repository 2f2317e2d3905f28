/*
 * Binds a ContinueWatchingViewModel to the continue watching layout, whose LinearLayout root holds
 * a page title, a list container and viewMessage; only viewMessage is bound. The view model's
 * message LiveData sets its state, and the view model's message callback handles its clicks.
 * Changes build up as bits in mDirtyFlags through setViewModel, invalidateAll and onFieldChange,
 * each of which requests a rebind. executeBindings then takes the bits and runs the matching reads
 * and updates.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentContinueWatchingBindingImpl extends FragmentContinueWatchingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and list container take slots 2 and 3; the LinearLayout root and viewMessage
        // use slots 0 and 1 and are found by tag.
        sViewsWithIds.put(R.id.text_watch_history_page_title, 2);
        sViewsWithIds.put(R.id.container_list, 3);
    }

    public FragmentContinueWatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentContinueWatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 0 is the LinearLayout stored as containerLinearLayout, not a field named root.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (ir.garvino.android.widgets.TvMessageView) bindings[1]
            );
        this.containerLinearLayout.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind from the base class schedules a later executeBindings pass rather than
        // binding here.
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
        // Handles only id 12; any other id returns false with no effect.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.ContinueWatchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.garvino.android.viewmodel.ContinueWatchingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs, so a pending message bit from onFieldChange is kept alongside the view model
            // bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 so the next pass re-reads the value; the callback, guarded by 0x6,
                    // is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock that every flag writer also takes.
            mDirtyFlags = 0;
        }
        ir.garvino.android.viewmodel.ContinueWatchingViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null, which also clears the observation in
                // slot 0 below.
                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // A new view model (0x2) or a full invalidation (0x4) selects this read; a message-only
        // change does not.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets the LiveData's current value, or null when there is no view model, no LiveData
            // or no value yet.
            this.viewMessage.updateState(viewModelMessageModelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
