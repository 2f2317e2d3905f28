/*
 * Binds a MainLiveViewModel to the message view of the main live layout: the view model's
 * messageModel LiveData sets the message view's state, and its messageViewCallback is attached as
 * click callbacks. Setting the view model, or a change in the observed LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. The constructor gets the inflated views by index from
 * mapBindings, then calls invalidateAll so the first pass applies every binding.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentMainLiveBindingImpl extends FragmentMainLiveBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array (2
     * to 5); slot 0 is the root ConstraintLayout and slot 1 the message view, the two views that
     * carry expressions.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_detail, 2);
        sViewsWithIds.put(R.id.container_list, 3);
        sViewsWithIds.put(R.id.guideline_first, 4);
        sViewsWithIds.put(R.id.guideline_second, 5);
    }
    /**
     * Bit set of pending work, following the flag mapping at the end: 0x1 means the messageModel
     * LiveData changed, 0x2 means the view model was replaced, 0x4 means a full invalidate. The -1
     * initializer runs right after the superclass constructor, and invalidateAll then narrows it
     * to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the message view and the four id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMainLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which executeBindings
        // fills with the messageModel LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.garvino.android.widgets.TvMessageView) bindings[1]
            );
        // The layout tags used to find these views during mapping are cleared once the references
        // are held.
        this.root.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 is covered by both masks in
                // executeBindings (0x7 and 0x6), so every binding reruns anyway.
                mDirtyFlags = 4L;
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
        // 12 is the id of the viewModel variable, the same id passed to notifyPropertyChanged; any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.MainLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.garvino.android.viewmodel.MainLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model reapplies both the
            // message state and the click callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; other slots do not exist, so they report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; returning true tells the base
        // class to schedule a rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.elsazo.android.widget.MessageView.SimpleCallbacks messageViewMessageViewCallback = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        ir.garvino.android.viewmodel.MainLiveViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Re-registers slot 0 with the current LiveData, or with null when there is no
                // view model, so observation follows the view model when it is replaced.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelValue = viewModelMessageModel.getValue();
                }
                // The callback is read only when the view model changed or on a full invalidate.
                // For example, a LiveData-only change gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so
                // the click callbacks stay as they were while updateState still runs.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.messageViewCallback
                    messageViewMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, messageViewMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model or its LiveData is null, or when the LiveData
            // holds no value yet.
            this.viewMessage.updateState(viewModelMessageModelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
