/*
 * Ties the reset-PIN layout to a RecoverProfilePinViewModel and to its two included child
 * bindings, the error pop-up and the number pad. A new view model, or a new value in its message
 * LiveData, marks mDirtyFlags and asks for a rebind. executeBindings then consumes the flags,
 * passes the view model on to the number pad and the message description to the pop-up, and lets
 * each child apply its own pending work. Full invalidation and the lifecycle owner reach both
 * children as well.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;
import ir.garvino.android.viewmodel.RecoverProfilePinViewModel;

public class FragmentProfileResetPinBindingImpl extends FragmentProfileResetPinBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The pop-up and number pad sit inside slot 1 and get slots 2 and 3; these indices must
        // agree with the casts of bindings[2] and bindings[3] in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"error_pop_up_layout", "number_pad_v2_layout"},
            new int[] {2, 3},
            new int[] {R.layout.error_pop_up_layout,
                R.layout.number_pad_v2_layout});
        // Slots 4 to 8 are views with ids but no expressions; slot 0 is the root, so the array
        // size is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.pin_otp_title, 5);
        sViewsWithIds.put(R.id.pin_view, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileResetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentProfileResetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the number pad binding, the message LiveData and the pop-up
        // binding, in that id order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (NumberPadV2LayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[6]
            , (ErrorPopUpLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout2.setTag(null);
        // Marks the number pad as contained in this binding so its rebind requests go through this
        // one; the pop-up gets the same treatment below.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.popupError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which is in both masks of executeBindings, so each expression is
                // recomputed; the children keep their own flags and are invalidated separately.
                mDirtyFlags = 0x10L;
        }
        popupError.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (popupError.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((RecoverProfilePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 before the rebind so executeBindings re-reads the message LiveData from the new
     * view model and passes the view model to the number pad.
     */
    public void setViewModel(@Nullable RecoverProfilePinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popupError.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids dispatch to the matching handler: 0 is the number pad, 1 the message
     * LiveData, 2 the pop-up; any other id is not a tracked field and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((NumberPadV2LayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
            case 2 :
                return onChangePopupError((ErrorPopUpLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclude(NumberPadV2LayoutBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached when the LiveData registered as field 1 emits; bit 0x2 alone later refreshes the
     * pop-up message but not the number pad.
     */
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePopupError(ErrorPopUpLayoutBinding PopupError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so anything set during the pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        java.lang.String popupErrorMessageDescriptionText = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        ir.garvino.android.viewmodel.RecoverProfilePinViewModel viewModel = mViewModel;

        // Runs on 0x10, 0x8 or 0x2; with no view model, or no value yet, the description stays
        // null and null is sent to the pop-up.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessageModel()
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Must run each time this block does, so observation follows the view model's
                // current LiveData and a null one removes the old observer.
                updateLiveDataRegistration(1, viewModelMessageModel);

                if (viewModelMessageModel != null) {
                        // read viewModel.getMessageModel().getValue()
                        viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
                if (viewModelMessageModelGetValue != null) {
                        // read viewModel.getMessageModel().getValue().getDescriptionText()
                        popupErrorMessageDescriptionText = viewModelMessageModelGetValue.getDescriptionText();
                }
        }
        // Runs on 0x10 or 0x8 only; for example, flags 0x2 give 0x2 & 0x18 = 0, so the number pad
        // keeps the view model it already has.
        if ((dirtyFlags & 0x18L) != 0) {
                this.include.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.popupError.setMessage(popupErrorMessageDescriptionText);
        }
        // Children are processed after their inputs are set, so this pass applies them; bits 0x1
        // and 0x4 on their own only lead to these two calls.
        executeBindingsOn(popupError);
        executeBindingsOn(include);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.messageModel
        flag 2 (0x4L): popupError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
