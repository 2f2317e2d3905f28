/*
 * Holds direct references to the views of a sign-in screen for a one-time code, together with the
 * SignInViewModel bound to them. The views are a ten-digit keypad in a grid, delete and OK image
 * buttons, send, resend and back buttons, an OtpView, a custom input layout and three text views.
 * The constructor passes the binding component, root and observed-field count to ViewDataBinding
 * and stores each view once in a public final field. Subclasses supply setViewModel, which must
 * assign mViewModel for getViewModel to return it.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

import ir.garvino.android.viewmodel.SignInViewModel;
import ir.garvino.android.widgets.CustomTextInputLayout;

public abstract class FragmentSignInWithOtpCodeBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; FragmentSignInWithOtpCodeBindingImpl reads it on every bind
     * pass and on every click, and skips all view model calls while it is null.
     */
    public SignInViewModel mViewModel;

    /**
     * Parameter order must match the subclass call, which casts each view out of its bindings
     * array by slot. Two views of the same type swapped here would still compile but land in each
     * other's fields.
     */
    public FragmentSignInWithOtpCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton buttonBackOtp, AppCompatImageButton buttonDelete,
        AppCompatButton buttonEight, AppCompatButton buttonFive, AppCompatButton buttonFour, AppCompatButton buttonNine,
        AppCompatImageButton buttonOk, AppCompatButton buttonOne, AppCompatButton buttonResendOtp,
        AppCompatButton buttonSendOtp, AppCompatButton buttonSeven, AppCompatButton buttonSix, AppCompatButton buttonThree,
        AppCompatButton buttonTwo, AppCompatButton buttonZero, GridLayout gridNumberKeyboard, OtpView inputActivationCode,
        CustomTextInputLayout inputOtpNumber, AppCompatTextView inputTextError,
        AppCompatTextView textCountDown, AppCompatTextView textLoginWithOtp) {
        // The local field count is the number of observable values the subclass can register;
        // FragmentSignInWithOtpCodeBindingImpl passes 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBackOtp = buttonBackOtp;
        this.buttonDelete = buttonDelete;
        this.buttonEight = buttonEight;
        this.buttonFive = buttonFive;
        this.buttonFour = buttonFour;
        this.buttonNine = buttonNine;
        this.buttonOk = buttonOk;
        this.buttonOne = buttonOne;
        this.buttonResendOtp = buttonResendOtp;
        this.buttonSendOtp = buttonSendOtp;
        this.buttonSeven = buttonSeven;
        this.buttonSix = buttonSix;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.buttonZero = buttonZero;
        this.gridNumberKeyboard = gridNumberKeyboard;
        this.inputActivationCode = inputActivationCode;
        this.inputOtpNumber = inputOtpNumber;
        this.inputTextError = inputTextError;
        this.textCountDown = textCountDown;
        this.textLoginWithOtp = textLoginWithOtp;
    }
    /**
     * FragmentSignInWithOtpCodeBindingImpl stores the model, sets its dirty bit, notifies property
     * id 12 and requests a rebind.
     */
    public abstract void setViewModel(SignInViewModel viewModel);

    /**
     * Returns null before any view model has been set.
     */
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    public final AppCompatButton buttonBackOtp;

    public final AppCompatImageButton buttonDelete;

    public final AppCompatButton buttonEight;

    public final AppCompatButton buttonFive;

    public final AppCompatButton buttonFour;

    public final AppCompatButton buttonNine;

    public final AppCompatImageButton buttonOk;

    public final AppCompatButton buttonOne;

    public final AppCompatButton buttonResendOtp;

    public final AppCompatButton buttonSendOtp;

    public final AppCompatButton buttonSeven;

    public final AppCompatButton buttonSix;

    public final AppCompatButton buttonThree;

    public final AppCompatButton buttonTwo;

    public final AppCompatButton buttonZero;

    public final GridLayout gridNumberKeyboard;

    public final OtpView inputActivationCode;

    public final CustomTextInputLayout inputOtpNumber;

    public final AppCompatTextView inputTextError;

    public final AppCompatTextView textCountDown;

    public final AppCompatTextView textLoginWithOtp;
}
