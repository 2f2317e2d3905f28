/*
 * Binds the recover-profile-PIN screen to a RecoverProfilePinViewModel. The resend button's
 * remaining-time display and click follow the view model. The error pop-up include takes its
 * message and visibility from the pop-up error text. The number-pad include receives the same view
 * model. LiveData changes and setViewModel set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits, updates only the views whose masks match, and
 * finishes with both child bindings. Bits: 0x2 countdown, 0x8 error text, 0x10 view model, 0x20
 * full refresh; 0x1 and 0x4 mark the two included bindings.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.garvino.android.tv.R;

public class FragmentRecoverProfilePinBindingImpl extends FragmentRecoverProfilePinBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the bindings array; setIncludes(1, ...) places both included layouts
        // inside the view at slot 1 and puts them in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"error_pop_up_layout", "number_pad_v2_layout"},
            new int[] {3, 4},
            new int[] {R.layout.error_pop_up_layout,
                R.layout.number_pad_v2_layout});
        // Views reached by id fill slots 5 to 9; slots 0 to 2 have no entry here and are found
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.otp_title, 6);
        sViewsWithIds.put(R.id.otp_view, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.btn_return, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener for the resend button; it routes back to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback56;

    public FragmentRecoverProfilePinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns one view or child binding per slot,
        // which the next constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentRecoverProfilePinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3 as dispatched in onFieldChange; the
        // argument order must follow the parent constructor, since several parameters share a type
        // and a swap would still compile.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ir.garvino.android.tv.databinding.NumberPadV2LayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[7]
            , (ir.garvino.android.tv.databinding.ErrorPopUpLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.btnResendOtpCode.setTag(null);
        this.constraintLayout2.setTag(null);
        // Registers the number-pad child so its changes and pending state are tracked together
        // with this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.popupError);
        setRootTag(root);
        // listeners
        mCallback56 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        // The field initializer left every bit set; invalidateAll replaces that with 0x20 alone,
        // which every mask in executeBindings contains, so the first pass sets all views and the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 alone already matches every branch
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because executeBindings only runs their own pending
        // bindings and would otherwise leave them stale.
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
        // A child with pending work also counts, matching executeBindings, which flushes both
        // children.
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
        // 12 is the id this binding treats as the view model variable; any other id returns false
        // so the caller knows nothing was set.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.RecoverProfilePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.garvino.android.viewmodel.RecoverProfilePinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reaches the countdown, the error pop-up and the number pad, since masks
            // 0x32, 0x38 and 0x30 all include it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        // Passed to both children so their LiveData observers follow the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        popupError.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot used in updateLiveDataRegistration or
        // setContainedBinding; returning true makes the base class request a rebind, and false
        // leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ir.garvino.android.tv.databinding.NumberPadV2LayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRemainToRequestResendOtp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangePopupError((ir.garvino.android.tv.databinding.ErrorPopUpLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPopUpErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInclude(ir.garvino.android.tv.databinding.NumberPadV2LayoutBinding Include, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; property-specific ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemainToRequestResendOtp(androidx.lifecycle.LiveData<java.lang.Long> ViewModelRemainToRequestResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePopupError(ir.garvino.android.tv.databinding.ErrorPopUpLayoutBinding PopupError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPopUpErrorText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPopUpErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Long> viewModelRemainToRequestResendOtp = null;
        java.lang.Long viewModelRemainToRequestResendOtpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPopUpErrorText = null;
        java.lang.String viewModelPopUpErrorTextGetValue = null;
        ir.garvino.android.viewmodel.RecoverProfilePinViewModel viewModel = mViewModel;
        int viewModelPopUpErrorTextIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3aL) != 0) {


            // Mask 0x32 matches a new countdown value, a new view model, or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainToRequestResendOtp
                        viewModelRemainToRequestResendOtp = viewModel.getRemainToRequestResendOtp();
                    }
                // Re-points slot 1 at the current LiveData, so a new view model's countdown is
                // observed and a null view model stops observation.
                updateLiveDataRegistration(1, viewModelRemainToRequestResendOtp);


                if (viewModelRemainToRequestResendOtp != null) {
                    // read viewModel.remainToRequestResendOtp.getValue()
                    viewModelRemainToRequestResendOtpGetValue = viewModelRemainToRequestResendOtp.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.popUpErrorText
                        viewModelPopUpErrorText = viewModel.getPopUpErrorText();
                    }
                updateLiveDataRegistration(3, viewModelPopUpErrorText);


                if (viewModelPopUpErrorText != null) {
                    // read viewModel.popUpErrorText.getValue()
                    viewModelPopUpErrorTextGetValue = viewModelPopUpErrorText.getValue();
                }


                // The default 0 equals View.VISIBLE, so a null text still shows the pop-up; for
                // example "" gives GONE and "x" gives VISIBLE.
                if (viewModelPopUpErrorTextGetValue != null) {
                    // read viewModel.popUpErrorText.getValue().isEmpty()
                    viewModelPopUpErrorTextIsEmptyViewGONEViewVISIBLE = ((((viewModelPopUpErrorTextGetValue).isEmpty()) ? true : false) ? android.view.View.GONE : android.view.View.VISIBLE);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh, since the listener object never changes after
            // construction.
            this.btnResendOtpCode.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when there is no view model or the LiveData holds no value yet.
            ir.garvino.android.utils.BindingAdaptersKt.setRemainingTime(this.btnResendOtpCode, viewModelRemainToRequestResendOtpGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only for view model or full-refresh changes; the number pad's own pending
            // bindings run afterwards through executeBindingsOn.
            this.include.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.popupError.getRoot().setVisibility(viewModelPopUpErrorTextIsEmptyViewGONEViewVISIBLE);
            this.popupError.setMessage(viewModelPopUpErrorTextGetValue);
        }
        // Children are flushed last so they apply the message and view model handed to them
        // earlier in this same pass.
        executeBindingsOn(popupError);
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.garvino.android.viewmodel.RecoverProfilePinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding has one callback; the view model is read
        // once into a local so a concurrent setViewModel cannot null it between check and call,
        // and a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestForOtp();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
