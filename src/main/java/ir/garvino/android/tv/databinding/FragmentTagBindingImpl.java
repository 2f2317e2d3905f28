/*
 * Concrete binding for the filter screen: it finds 17 views, wires them into the parent's fields
 * and keeps viewMessage in step with a NewTagDetailViewModel. setViewModel, and changes to the
 * model's messageModel LiveData, each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits, renews the LiveData observer in slot 0, and pushes the
 * click callbacks and current MessageModel into viewMessage. Only that pass reads the view model,
 * so both entry points rely on it running afterwards.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public class FragmentTagBindingImpl extends FragmentTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This table supplies slots 2 to 16. Slot 0 is the root, and slot 1 (viewMessage) is not
        // listed because it is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_results_frame, 2);
        sViewsWithIds.put(R.id.layout_filters, 3);
        sViewsWithIds.put(R.id.view_filter_sort, 4);
        sViewsWithIds.put(R.id.button_filter_sort, 5);
        sViewsWithIds.put(R.id.view_filter_country, 6);
        sViewsWithIds.put(R.id.button_filter_country, 7);
        sViewsWithIds.put(R.id.view_filter_category, 8);
        sViewsWithIds.put(R.id.button_filter_category, 9);
        sViewsWithIds.put(R.id.view_filter_genre, 10);
        sViewsWithIds.put(R.id.button_filter_genre, 11);
        sViewsWithIds.put(R.id.view_filter_type, 12);
        sViewsWithIds.put(R.id.button_filter_type, 13);
        sViewsWithIds.put(R.id.button_filter_clear, 14);
        sViewsWithIds.put(R.id.list_selected_filters, 15);
        sViewsWithIds.put(R.id.grid_filters, 16);
    }

    public FragmentTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, viewMessage and the 15 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the messageModel LiveData. The root ConstraintLayout in slot 0
        // becomes lbSearchFrame, so there is no separate mboundView0 field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            , (ir.garvino.android.widgets.TvMessageView) bindings[1]
            );
        // Only the root and viewMessage have their tags cleared; the views found by id keep
        // theirs.
        this.lbSearchFrame.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 over the all-ones initial value, so the first pass runs both branches even
        // when there is no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A value of the wrong type for id 12 fails at the cast with ClassCastException; any other
        // id returns false.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.NewTagDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.garvino.android.viewmodel.NewTagDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told first; the view itself changes only in the later
        // executeBindings pass.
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
        // Only fieldId 0 counts, and returning true makes the base class schedule a rebind.
        // Example: a new LiveData value sets 0x1. In the next pass 0x1 & 0x7 is nonzero but 0x1 &
        // 0x6 is 0, so the message is refreshed without reapplying the callbacks.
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
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass set a
        // fresh bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.viewmodel.NewTagDetailViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // A null argument drops the observer on any earlier LiveData; a new view model's
                // LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        // Example: setViewModel(null) sets 0x2, and 0x2 & 0x6 is nonzero. So null callbacks are
        // passed here, and updateState then receives null.
        if ((dirtyFlags & 0x6L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.viewMessage.updateState(viewModelMessageModelGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
