/*
 * Binds a HomeViewModel to the home detail layout by passing its message state and click callbacks
 * to the TvMessageView. Construction maps six views and calls invalidateAll, which schedules the
 * first executeBindings pass. After that, setViewModel and updates from the observed messageModel
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits and re-registers messageModel in observation slot 0. It reapplies the callbacks only when
 * the view model changed or on a full refresh, and it updates the message state in every pass that
 * has a dirty bit.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentHomeDetailBindingImpl extends FragmentHomeDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids give slots 2 to 5. The root and the message view come from binding tags at
        // slots 0 and 1, so the array passed to mapBindings needs 6 entries.
        sViewsWithIds.put(R.id.card_detail, 2);
        sViewsWithIds.put(R.id.container_list, 3);
        sViewsWithIds.put(R.id.guideline_first, 4);
        sViewsWithIds.put(R.id.guideline_second, 5);
    }

    public FragmentHomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentHomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.garvino.android.widgets.TvMessageView) bindings[1]
            );
        // Clears those binding tags now that both views are held in fields.
        this.root.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both masks in executeBindings, so
                // the first pass writes both the callbacks and the message state.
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.garvino.android.viewmodel.HomeViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the scheduled pass reads the new value.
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
                // Slot 0 is the only observed field and holds the messageModel LiveData. Any other
                // slot number returns false.
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the LiveData in slot 0 emits. Only field id 0 sets bit 0x1 and returns true,
     * which asks for a rebind.
     */
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // 0: the whole object changed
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set during this pass are
            // left for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        ir.garvino.android.viewmodel.HomeViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Re-points slot 0 every time this branch runs. When there is no view model it
                // passes null, so the previous LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // Worked case: setViewModel(null) sets 0x2, so both masks pass. The callbacks are then set
        // to null and updateState receives null. A messageModel update alone sets 0x1, so only
        // updateState runs.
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

            // Receives null when the view model or its LiveData is missing, or when the LiveData
            // has no value yet.
            this.viewMessage.updateState(viewModelMessageModelGetValue);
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
