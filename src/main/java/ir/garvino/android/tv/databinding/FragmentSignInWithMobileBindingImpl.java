/*
 * Binds the phone sign-in layout to a SignInViewModel. Four LiveData values (phoneNumber,
 * appButtonSignInState, enteredOtpCode and errorMessage) feed binding adapters on the confirm
 * button, the OK button, the phone input and the error text. Fourteen buttons route clicks back to
 * view model methods. Changes are kept as bits in mDirtyFlags: 0x1 to 0x8 for the four LiveData
 * slots, 0x10 for a new view model and 0x20 for a full rebind. executeBindings consumes these bits
 * on the next pass. Each click listener carries a numeric id, and _internalCallbackOnClick turns
 * that id into a call on the current view model.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import ir.garvino.android.tv.R;
import ir.garvino.android.tv.generated.callback.OnClickListener;

public class FragmentSignInWithMobileBindingImpl extends FragmentSignInWithMobileBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Plain ids take slots 17 to 19; slots 0 to 16 come from binding tags, and mapBindings is
        // called with size 20 so slot 19 fits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_number_keyboard, 17);
        sViewsWithIds.put(R.id.text_login_with_mobile, 18);
        sViewsWithIds.put(R.id.text_country_code, 19);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignInWithMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentSignInWithMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 gives one observed slot per LiveData, 0 to 3. Each index must match the base
        // constructor's parameter order, for example slot 15 for buttonBackPhone and slot 16 for
        // buttonConfirmPhone.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.GridLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.buttonBackPhone.setTag(null);
        this.buttonConfirmPhone.setTag(null);
        this.buttonDelete.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonNine.setTag(null);
        this.buttonOk.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonZero.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.inputTextError.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this subclass, not in the
        // base.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 13);
        // Each listener's id is what _internalCallbackOnClick switches on, and mCallbackN always
        // gets id N minus 2, for example mCallback15 gets 13 and mCallback3 gets 1.
        mCallback13 = new OnClickListener(this, 11);
        mCallback11 = new OnClickListener(this, 9);
        mCallback8 = new OnClickListener(this, 6);
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 14);
        mCallback14 = new OnClickListener(this, 12);
        mCallback12 = new OnClickListener(this, 10);
        mCallback10 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 7);
        mCallback7 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first pass, which is the only pass that attaches the fourteen click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 is inside every mask in executeBindings (0x3f,
                // 0x31, 0x32, 0x34, 0x38 and 0x20 itself), so the first pass runs every block.
                mDirtyFlags = 0x20L;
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
        // Id 12 is the only variable accepted; other ids return false and change nothing, and a
        // value of the wrong type fails the cast.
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
            // 0x10 is inside all four LiveData masks, so a new view model re-reads and
            // re-registers all four values, but the 0x20 listener block does not run again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as 0 phoneNumber, 1 appButtonSignInState, 2 enteredOtpCode and 3 errorMessage;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppButtonSignInState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnteredOtpCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, here and in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppButtonSignInState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonSignInState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnteredOtpCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelEnteredOtpCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a value emitted during the update sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnteredOtpCode = null;
        int viewModelAppButtonSignInStateGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelEnteredOtpCodeGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        ir.garvino.android.viewmodel.SignInViewModel viewModel = mViewModel;
        java.lang.Integer viewModelAppButtonSignInStateGetValue1 = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonSignInState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;

        // Example: errorMessage emits and sets 0x8; 0x8 & 0x31, 0x32 and 0x34 are all 0, so only
        // the 0x38 block runs, and the other LiveData values are neither read nor re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Registering null when there is no view model or LiveData makes slot 0 stop
                    // following the previous LiveData; slots 1 to 3 below work the same way.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
                }

                // safeUnbox below turns a null Integer (no view model, no LiveData or no value
                // yet) into 0, so updateStates and setSrcIcon always receive an int.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appButtonSignInState
                        viewModelAppButtonSignInState = viewModel.getAppButtonSignInState();
                    }
                    updateLiveDataRegistration(1, viewModelAppButtonSignInState);

                    if (viewModelAppButtonSignInState != null) {
                        // read viewModel.appButtonSignInState.getValue()
                        viewModelAppButtonSignInStateGetValue1 = viewModelAppButtonSignInState.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appButtonSignInState.getValue())
                    viewModelAppButtonSignInStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonSignInStateGetValue1);
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enteredOtpCode
                        viewModelEnteredOtpCode = viewModel.getEnteredOtpCode();
                    }
                    updateLiveDataRegistration(2, viewModelEnteredOtpCode);

                    if (viewModelEnteredOtpCode != null) {
                        // read viewModel.enteredOtpCode.getValue()
                        viewModelEnteredOtpCodeGetValue = viewModelEnteredOtpCode.getValue();
                    }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
                }
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so a
        // later setViewModel needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonBackPhone.setOnClickListener(mCallback15);
            this.buttonConfirmPhone.setOnClickListener(mCallback16);
            this.buttonDelete.setOnClickListener(mCallback12);
            this.buttonEight.setOnClickListener(mCallback10);
            this.buttonFive.setOnClickListener(mCallback7);
            this.buttonFour.setOnClickListener(mCallback6);
            this.buttonNine.setOnClickListener(mCallback11);
            this.buttonOk.setOnClickListener(mCallback14);
            this.buttonOne.setOnClickListener(mCallback3);
            this.buttonSeven.setOnClickListener(mCallback9);
            this.buttonSix.setOnClickListener(mCallback8);
            this.buttonThree.setOnClickListener(mCallback5);
            this.buttonTwo.setOnClickListener(mCallback4);
            this.buttonZero.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives null when phoneNumber has no value or there is no view model.
            ir.garvino.android.utils.BindingAdaptersKt.setPhoneButtonEnable(this.buttonConfirmPhone, viewModelPhoneNumberGetValue);
        }
        // buttonOk is set by two flags: setSrcIcon and updateStates here on 0x2, and
        // setOtpButtonEnable below on 0x4; when both bits are set in one pass, setOtpButtonEnable
        // runs last.
        if ((dirtyFlags & 0x32L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.updateStates(this.buttonConfirmPhone, viewModelAppButtonSignInStateGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.setSrcIcon(this.buttonOk, viewModelAppButtonSignInStateGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.updateStates(this.buttonOk, viewModelAppButtonSignInStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.setOtpButtonEnable(this.buttonOk, viewModelEnteredOtpCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both views get the same errorMessage string, which is null when there is no message
            // or no view model.
            ir.garvino.android.utils.BindingAdaptersKt.setErrorBackground(this.inputPhoneNumber, viewModelErrorMessageGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.showCustomeError(this.inputTextError, viewModelErrorMessageGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.garvino.android.viewmodel.SignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given in the constructor. For digit keys one to nine the id equals
        // the digit passed to onClickNumPad, and any id not listed matches no case. In every case
        // nothing happens while mViewModel is null.
        switch(sourceId) {
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from buttonBackPhone through mCallback15.
                    viewModel.popBackAFragment();
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from buttonZero through mCallback13, so id 11 yields the digit 0.
                    viewModel.onClickNumPad(0);
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNumPad(9);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNumPad(6);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNumPad(4);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNumPad(2);
                }
                break;
            }
            case 14: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from buttonConfirmPhone through mCallback16, the highest id.
                    viewModel.onDoneKeyClicked();
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from buttonOk through mCallback14, which passes 10.
                    viewModel.onClickNumPad(10);
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from buttonDelete through mCallback12, which passes -1.
                    viewModel.onClickNumPad(-1);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNumPad(8);
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNumPad(7);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNumPad(5);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickNumPad(3);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from buttonOne through mCallback3, the lowest id.
                    viewModel.onClickNumPad(1);
                }
                break;
            }
        }
    }
}
