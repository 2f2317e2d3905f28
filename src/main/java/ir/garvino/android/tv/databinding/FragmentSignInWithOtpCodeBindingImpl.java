/*
 * Binds the one-time-code sign-in layout to a SignInViewModel. Construction maps the root's views
 * into 22 slots, clears their tags, creates fifteen click listeners each carrying a source id, and
 * calls invalidateAll so the first pass attaches listeners and reads everything. Six LiveData
 * properties are observed as local fields 0 to 5; a change sets that field's bit in mDirtyFlags.
 * executeBindings takes and clears the mask, rereads only the properties whose bit, the view-model
 * bit 0x40 or the full bit 0x80 is set, and pushes the values into views through adapter
 * functions. Clicks come back through _internalCallbackOnClick, which turns the source id into a
 * view model call.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

/**
 * The listeners built in the constructor hold this instance and a source id from 1 to 15, and
 * _internalCallbackOnClick switches on that id.
 */
public class FragmentSignInWithOtpCodeBindingImpl extends FragmentSignInWithOtpCodeBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are located by resource id rather than by tag. Only the keypad grid is
     * listed, and it lands in slot 21, the highest slot, which is why mapBindings is asked for 22
     * entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_number_keyboard, 21);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in a field name is not its source id: each listener's id is its name's number
     * minus 24. For example, mCallback37 carries id 13 and mCallback25 carries id 1.
     */
    public final android.view.View.OnClickListener mCallback37;
    public final android.view.View.OnClickListener mCallback34;
    public final android.view.View.OnClickListener mCallback32;
    public final android.view.View.OnClickListener mCallback29;
    public final android.view.View.OnClickListener mCallback28;
    public final android.view.View.OnClickListener mCallback33;
    public final android.view.View.OnClickListener mCallback36;
    public final android.view.View.OnClickListener mCallback25;
    public final android.view.View.OnClickListener mCallback39;
    public final android.view.View.OnClickListener mCallback38;
    public final android.view.View.OnClickListener mCallback31;
    public final android.view.View.OnClickListener mCallback30;
    public final android.view.View.OnClickListener mCallback27;
    public final android.view.View.OnClickListener mCallback26;
    public final android.view.View.OnClickListener mCallback35;

    public FragmentSignInWithOtpCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 22-slot array, and the second constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentSignInWithOtpCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six LiveData registrations, slots 0 to 5, that onFieldChange
        // dispatches on. Slot numbers follow the keypad for digits: buttonOne is bindings[1]
        // through buttonNine at bindings[9], while buttonZero sits at bindings[11].
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.GridLayout) bindings[21]
            , (com.mukesh.OtpView) bindings[16]
            , (ir.garvino.android.widgets.CustomTextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Tags are reset to null once each view has its place in the array. The grid is absent
        // from this list because it was found by id.
        this.buttonBackOtp.setTag(null);
        this.buttonDelete.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonNine.setTag(null);
        this.buttonOk.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonResendOtp.setTag(null);
        this.buttonSendOtp.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonZero.setTag(null);
        this.inputActivationCode.setTag(null);
        this.inputOtpNumber.setTag(null);
        this.inputTextError.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept only here and not in the parent's fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCountDown.setTag(null);
        this.textLoginWithOtp.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback37 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 13);
        mCallback34 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 10);
        mCallback32 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 8);
        mCallback29 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 5);
        mCallback28 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 4);
        mCallback33 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 9);
        mCallback36 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 12);
        mCallback25 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        mCallback39 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 15);
        mCallback38 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 14);
        mCallback31 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 7);
        mCallback30 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 6);
        mCallback27 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 3);
        mCallback26 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 2);
        mCallback35 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 11);
        // Runs after every listener field is assigned, because the first bind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every per-property mask tested in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc0, 0xc8, 0xd0, 0xe0) contains 0x80. The next pass
                // therefore attaches the listeners and also rereads all properties. This replaces
                // the all-ones value mDirtyFlags starts with.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x80 or 0x40, counts as pending; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class uses for the viewModel variable, and the same id is passed to
        // notifyPropertyChanged. Any other id leaves state untouched and reports false.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every per-property mask, so the next pass rereads all six LiveData from
     * the new model and moves each registration to it. It does not include 0x80, so listeners are
     * not reattached; they read mViewModel at click time anyway. Passing null makes the next pass
     * drop every registration and feed null or zero to the adapters.
     */
    public void setViewModel(ir.garvino.android.viewmodel.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets anyone observing this binding's viewModel property see the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 for
        // phoneNumber through 5 for errorMessage. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppButtonSignInState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnteredOtpCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartCountDown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRemainToRequestResendOtp((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit and returns true so a rebind
     * follows; any other fieldId is ignored. The bit 0x1 feeds mask 0xc1, which rereads
     * phoneNumber and reruns setEnterOtpText.
     */
    public final boolean onChangeViewModelPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the OK button's icon and state through mask 0xc2.
     */
    public final boolean onChangeViewModelAppButtonSignInState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAppButtonSignInState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the enabled state of the OK and send buttons through mask 0xc4.
     */
    public final boolean onChangeViewModelEnteredOtpCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelEnteredOtpCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the countdown text's visibility through mask 0xc8.
     */
    public final boolean onChangeViewModelStartCountDown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStartCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the resend button and the countdown text through mask 0xd0.
     */
    public final boolean onChangeViewModelRemainToRequestResendOtp(androidx.lifecycle.LiveData<java.lang.Long> ViewModelRemainToRequestResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the input layout's error background and the error text through mask 0xe0.
     */
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a change arriving mid-pass sets a fresh
        // bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelEnteredOtpCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelRemainToRequestResendOtp = null;
        // Read once, so a null model makes every getter below skip and leaves the defaults of
        // null, 0 or 0L.
        ir.garvino.android.viewmodel.SignInViewModel viewModel = mViewModel;
        java.lang.Integer viewModelAppButtonSignInStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEnteredOtpCode = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAppButtonSignInState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.Boolean viewModelStartCountDownGetValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelAppButtonSignInStateGetValue = 0;
        long androidXDatabindingViewDataBindingSafeUnboxViewModelRemainToRequestResendOtpGetValue = 0;
        int viewModelOtpCodeLength = 0;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.Long viewModelRemainToRequestResendOtpGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStartCountDown = null;

        // 0xff covers all eight flag bits; with none set, no property is read, though the adapter
        // blocks below still test their own masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is phoneNumber's 0x1 plus 0x40 and 0x80. A phoneNumber change alone (mask 0x1)
            // runs this block and the setEnterOtpText call near the end, and nothing else.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Called even when the LiveData is null, which drops any earlier registration
                    // in slot 0. Otherwise it moves observation to the current LiveData, whose
                    // changes reach onChangeViewModelPhoneNumber.
                    updateLiveDataRegistration(0, viewModelPhoneNumber);


                    // The value stays null if the model or LiveData is absent or nothing was
                    // posted yet, and the adapter receives that null.
                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            // safeUnbox turns a null Integer into 0, so setSrcIcon and updateStates get 0 when the
            // state was never set or the model is null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appButtonSignInState
                        viewModelAppButtonSignInState = viewModel.getAppButtonSignInState();
                    }
                    updateLiveDataRegistration(1, viewModelAppButtonSignInState);


                    if (viewModelAppButtonSignInState != null) {
                        // read viewModel.appButtonSignInState.getValue()
                        viewModelAppButtonSignInStateGetValue = viewModelAppButtonSignInState.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appButtonSignInState.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelAppButtonSignInStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppButtonSignInStateGetValue);
            }
            // The entered code is kept as a String, possibly null, for both button-enable calls.
            if ((dirtyFlags & 0xc4L) != 0) {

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
            // otpCodeLength is a plain getter, not LiveData, and mask 0xc0 holds only the model
            // and full bits. A change to it inside the model reaches the OtpView only after
            // setViewModel or invalidateAll; with no model it stays 0.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpCodeLength
                        viewModelOtpCodeLength = viewModel.getOtpCodeLength();
                    }
            }
            // The boxed Boolean goes to setVisible as is, so it may be null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startCountDown
                        viewModelStartCountDown = viewModel.getStartCountDown();
                    }
                    updateLiveDataRegistration(3, viewModelStartCountDown);


                    if (viewModelStartCountDown != null) {
                        // read viewModel.startCountDown.getValue()
                        viewModelStartCountDownGetValue = viewModelStartCountDown.getValue();
                    }
            }
            // Two forms are kept: safeUnbox maps a null Long to 0 for setEnable, while
            // setRemainingTime gets the boxed value, which may be null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainToRequestResendOtp
                        viewModelRemainToRequestResendOtp = viewModel.getRemainToRequestResendOtp();
                    }
                    updateLiveDataRegistration(4, viewModelRemainToRequestResendOtp);


                    if (viewModelRemainToRequestResendOtp != null) {
                        // read viewModel.remainToRequestResendOtp.getValue()
                        viewModelRemainToRequestResendOtpGetValue = viewModelRemainToRequestResendOtp.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remainToRequestResendOtp.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelRemainToRequestResendOtpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainToRequestResendOtpGetValue);
            }
            // Mask 0xe0 is errorMessage's 0x20 plus the model and full bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(5, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x80, so listeners are attached once, on the first pass, and
        // stay in place across model swaps.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonBackOtp.setOnClickListener(mCallback37);
            this.buttonDelete.setOnClickListener(mCallback34);
            this.buttonEight.setOnClickListener(mCallback32);
            this.buttonFive.setOnClickListener(mCallback29);
            this.buttonFour.setOnClickListener(mCallback28);
            this.buttonNine.setOnClickListener(mCallback33);
            this.buttonOk.setOnClickListener(mCallback36);
            this.buttonOne.setOnClickListener(mCallback25);
            this.buttonResendOtp.setOnClickListener(mCallback39);
            this.buttonSendOtp.setOnClickListener(mCallback38);
            this.buttonSeven.setOnClickListener(mCallback31);
            this.buttonSix.setOnClickListener(mCallback30);
            this.buttonThree.setOnClickListener(mCallback27);
            this.buttonTwo.setOnClickListener(mCallback26);
            this.buttonZero.setOnClickListener(mCallback35);
        }
        // Both the OK button and the send button take their enabled state from the same
        // entered-code string.
        if ((dirtyFlags & 0xc4L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setOtpButtonEnable(this.buttonOk, viewModelEnteredOtpCodeGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.setOtpButtonEnable(this.buttonSendOtp, viewModelEnteredOtpCodeGetValue);
        }
        // Icon and state of the OK image button come from the same unboxed integer.
        if ((dirtyFlags & 0xc2L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setSrcIcon(this.buttonOk, androidXDatabindingViewDataBindingSafeUnboxViewModelAppButtonSignInStateGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.updateStates(this.buttonOk, androidXDatabindingViewDataBindingSafeUnboxViewModelAppButtonSignInStateGetValue);
        }
        // One value drives two views: the resend button's enabled state and the countdown text.
        if ((dirtyFlags & 0xd0L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setEnable(this.buttonResendOtp, androidXDatabindingViewDataBindingSafeUnboxViewModelRemainToRequestResendOtpGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.setRemainingTime(this.textCountDown, viewModelRemainToRequestResendOtpGetValue);
        }
        // Hint and maximum length of the OtpView both follow otpCodeLength, so they always agree
        // after a pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeHint(this.inputActivationCode, viewModelOtpCodeLength);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setOtpCodeLength(this.inputActivationCode, viewModelOtpCodeLength);
        }
        // The same error string sets the input layout's background and the separate error text.
        if ((dirtyFlags & 0xe0L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setErrorBackground(this.inputOtpNumber, viewModelErrorMessageGetValue);
            ir.garvino.android.utils.BindingAdaptersKt.showCustomeError(this.inputTextError, viewModelErrorMessageGetValue);
        }
        // Visibility of the countdown follows startCountDown.
        if ((dirtyFlags & 0xc8L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setVisible(this.textCountDown, viewModelStartCountDownGetValue);
        }
        // The header text is rebuilt from the phone number value.
        if ((dirtyFlags & 0xc1L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setEnterOtpText(this.textLoginWithOtp, viewModelPhoneNumberGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.garvino.android.viewmodel.SignInViewModel viewModel = mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull7 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull8 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull9 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull10 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull11 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull12 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull13 = false;
        // viewModel != null

        boolean viewModelJavaLangObjectNull14 = false;



        // Source ids 1 to 9 pass the same digit to onClickNumPad. Id 11 (zero key) passes 0, id 10
        // (delete) passes -1, and id 12 (OK) passes 10. Ids 13 to 15 go back, send the code and
        // resend it. Any other id, or a null model, does nothing.
        switch(sourceId) {
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull14 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull14) {



                    viewModel.onClickNumPad(8);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull12 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull12) {



                    viewModel.onClickNumPad(6);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull13 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull13) {



                    viewModel.onClickNumPad(7);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull10 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull10) {



                    viewModel.onClickNumPad(4);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull11 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull11) {



                    viewModel.onClickNumPad(5);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull8 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull8) {



                    viewModel.onClickNumPad(2);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull9 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull9) {



                    viewModel.onClickNumPad(3);
                }
                break;
            }
            case 15: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.resendOtpCode();
                }
                break;
            }
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {



                    viewModel.sendActivationCode();
                }
                break;
            }
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {



                    viewModel.popBackAFragment();
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull3) {



                    // The OK image button reuses onClickNumPad with 10 rather than calling a
                    // separate confirm method.
                    viewModel.onClickNumPad(10);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull4) {



                    viewModel.onClickNumPad(1);
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull5) {



                    // The delete image button sends -1 to onClickNumPad instead of a digit.
                    viewModel.onClickNumPad(-1);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull6) {



                    viewModel.onClickNumPad(9);
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull7 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull7) {



                    // The zero key has source id 11, so this is the only digit key whose id and
                    // digit differ.
                    viewModel.onClickNumPad(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.appButtonSignInState
        flag 2 (0x4L): viewModel.enteredOtpCode
        flag 3 (0x8L): viewModel.startCountDown
        flag 4 (0x10L): viewModel.remainToRequestResendOtp
        flag 5 (0x20L): viewModel.errorMessage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
