/*
 * Binds a sign-in layout to a SignInViewModel through the androidx data binding library. Two
 * LiveData<String> values on the view model, displayUrl and code, are observed and pushed into
 * views, and one button click is routed back to the view model. setViewModel, invalidateAll and
 * the LiveData observers (through onFieldChange) record changes as bits in mDirtyFlags: 0x1
 * displayUrl, 0x2 code, 0x4 view model, 0x8 full rebind. Each of these calls requests a rebind,
 * and executeBindings reads and clears the bits and updates only the views whose inputs changed.
 * All access to the bits is synchronized on the binding.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import ir.garvino.android.tv.R;
import ir.garvino.android.tv.generated.callback.OnClickListener;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds maps plain layout ids to slots 4 to 8 of the bindings array, while
        // mapBindings fills slots 0 to 3 from binding tags; the array size 9 passed in the
        // constructor must cover the highest slot, 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 4);
        sViewsWithIds.put(R.id.imageBarcode, 5);
        sViewsWithIds.put(R.id.text_message_one, 6);
        sViewsWithIds.put(R.id.version_text, 7);
        sViewsWithIds.put(R.id.version_title, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback54;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields, matching LiveData slots 0 and 1 in
        // executeBindings and onFieldChange; each bindings index cast here must hold a view of the
        // cast type.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.buttonSignInMobile.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        // Schedules the first binding pass so the click listener is attached even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier value, including the all-ones
                // initializer, becomes the single bit 0x8; every mask tested in executeBindings
                // includes 0x8, so each block still runs.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable accepted; any other id returns false and changes nothing, and
        // a value that is not a SignInViewModel fails the cast.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ir.garvino.android.viewmodel.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model, or null, makes the next pass
            // re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 is displayUrl, 1 is code,
        // and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDisplayUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayUrl, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other field ids leave the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayUrlGetValue = null;
        ir.garvino.android.viewmodel.SignInViewModel viewModel = mViewModel;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCode = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Example: a code update sets only 0x2; 0x2 & 0xd is 0, so this block is skipped
                // and only the 0xe block and setText run.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayUrl
                        viewModelDisplayUrl = viewModel.getDisplayUrl();
                    }
                    // Runs even when the view model or its LiveData is null, so the slot stops
                    // following the previous LiveData.
                    updateLiveDataRegistration(0, viewModelDisplayUrl);

                    if (viewModelDisplayUrl != null) {
                        // read viewModel.displayUrl.getValue()
                        viewModelDisplayUrlGetValue = viewModelDisplayUrl.getValue();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
                }
        }
        // The listener is attached only on a full rebind; it reads mViewModel at click time, so
        // swapping the view model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonSignInMobile.setOnClickListener(mCallback54);
        }
        // With no view model, no LiveData or no value yet, null reaches setText here and
        // setLoginMessageTwo below.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.setLoginMessageTwo(this.textMessageTwo, viewModelDisplayUrlGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.garvino.android.viewmodel.SignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local so the check and the call use the same object; with
        // no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.signInWithMobile();
        }
    }
}
