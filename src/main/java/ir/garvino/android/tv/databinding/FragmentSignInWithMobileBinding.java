/*
 * Holds the view references and the view-model slot for the phone sign-in layout. A concrete
 * subclass casts the mapped views, passes them to this constructor and implements setViewModel.
 * Callers reach views through the public final fields and the view model through getViewModel.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.SignInViewModel;

public abstract class FragmentSignInWithMobileBinding extends ViewDataBinding {
  public final AppCompatButton buttonBackPhone;

  public final AppCompatButton buttonConfirmPhone;

  public final AppCompatImageButton buttonDelete;

  public final AppCompatButton buttonEight;

  public final AppCompatButton buttonFive;

  public final AppCompatButton buttonFour;

  public final AppCompatButton buttonNine;

  public final AppCompatImageButton buttonOk;

  public final AppCompatButton buttonOne;

  public final AppCompatButton buttonSeven;

  public final AppCompatButton buttonSix;

  public final AppCompatButton buttonThree;

  public final AppCompatButton buttonTwo;

  public final AppCompatButton buttonZero;

  public final GridLayout gridNumberKeyboard;

  public final AppCompatEditText inputPhoneNumber;

  public final AppCompatTextView inputTextError;

  public final AppCompatTextView textCountryCode;

  public final AppCompatTextView textLoginWithMobile;

  /**
   * Holds the last view model given to setViewModel; it is null until one is set, and getViewModel
   * returns it unchanged.
   */
  public SignInViewModel mViewModel;

  public FragmentSignInWithMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonBackPhone, AppCompatButton buttonConfirmPhone,
      AppCompatImageButton buttonDelete, AppCompatButton buttonEight, AppCompatButton buttonFive,
      AppCompatButton buttonFour, AppCompatButton buttonNine, AppCompatImageButton buttonOk,
      AppCompatButton buttonOne, AppCompatButton buttonSeven, AppCompatButton buttonSix,
      AppCompatButton buttonThree, AppCompatButton buttonTwo, AppCompatButton buttonZero,
      GridLayout gridNumberKeyboard, AppCompatEditText inputPhoneNumber,
      AppCompatTextView inputTextError, AppCompatTextView textCountryCode,
      AppCompatTextView textLoginWithMobile) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it; the
    // subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored in the order received, so a subclass must pass them in exactly this
    // parameter order; most share the AppCompatButton type and two share AppCompatImageButton, so
    // a swap still compiles but binds the wrong view.
    this.buttonBackPhone = buttonBackPhone;
    this.buttonConfirmPhone = buttonConfirmPhone;
    this.buttonDelete = buttonDelete;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOk = buttonOk;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.gridNumberKeyboard = gridNumberKeyboard;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputTextError = inputTextError;
    this.textCountryCode = textCountryCode;
    this.textLoginWithMobile = textLoginWithMobile;
  }

  /**
   * The subclass implementation stores the view model in mViewModel, sets its dirty bit, notifies
   * property 12 and requests a rebind.
   */
  public abstract void setViewModel(SignInViewModel viewModel);

  public SignInViewModel getViewModel() {
    return mViewModel;
  }
}
