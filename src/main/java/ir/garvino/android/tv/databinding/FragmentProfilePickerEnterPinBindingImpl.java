/*
 * Keeps the profile-picker enter-PIN layout in step with a ProfileEnterPinViewModel and with two
 * included child bindings, the error pop-up and the number pad. Setting the view model, or a
 * change in its message LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes those bits once, gives the view model to the number pad and the message's description
 * text to the pop-up, and then runs both children's pending bindings. Invalidation and the
 * lifecycle owner are pushed down to both children.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;
import ir.garvino.android.viewmodel.ProfileEnterPinViewModel;

public class FragmentProfilePickerEnterPinBindingImpl extends FragmentProfilePickerEnterPinBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1, constraintLayout2, holds the pop-up at slot 2 and the number pad at slot 3; the
        // constructor casts those same slots to the two child binding types.
        sIncludes.setIncludes(1, 
            new String[] {"error_pop_up_layout", "number_pad_v2_layout"},
            new int[] {2, 3},
            new int[] {R.layout.error_pop_up_layout,
                R.layout.number_pad_v2_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.pin_otp_title, 5);
        sViewsWithIds.put(R.id.pin_view, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.btn_recoverPin, 8);
        sViewsWithIds.put(R.id.btn_return, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 10-slot array: slot 0 is the root, slots 1 to 3 are as set in sIncludes,
     * and slots 4 to 9 come from sViewsWithIds.
     */
    public FragmentProfilePickerEnterPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentProfilePickerEnterPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0 to 2 as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (NumberPadV2LayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[6]
            , (ErrorPopUpLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout2.setTag(null);
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.popupError);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the lone invalidate-all bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 12 is accepted, and its value must be a ProfileEnterPinViewModel or null,
     * else the cast throws; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((ProfileEnterPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: executeBindings then passes null to the number pad and a null
     * message to the pop-up.
     */
    public void setViewModel(@Nullable ProfileEnterPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwarded so both children observe their LiveData under the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popupError.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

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
    /**
     * Only fieldId 0, a change of the whole object, marks a bit and returns true; the message and
     * pop-up handlers below follow the same rule with 0x2 and 0x4.
     */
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
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        java.lang.String popupErrorMessageDescriptionText = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        ir.garvino.android.viewmodel.ProfileEnterPinViewModel viewModel = mViewModel;

        // Mask 0x1a is invalidate-all, view model and message; setViewModel alone leaves 0x8, and
        // 0x8 & 0x1a = 0x8, so the message is re-read.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessageModel()
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // Points local field 1 at the current LiveData, or drops it when null, so its
                // later changes arrive at onFieldChange case 1.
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
        // Mask 0x18 leaves out the message bit: for a message-only change, 0x2 & 0x18 = 0, so the
        // pop-up is updated without handing the view model to the number pad again.
        if ((dirtyFlags & 0x18L) != 0) {
                this.include.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.popupError.setMessage(popupErrorMessageDescriptionText);
        }
        // Children run last so the values set on them above apply in this pass; a change flagged
        // only 0x1 or 0x4 matches neither mask and is handled just here.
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
