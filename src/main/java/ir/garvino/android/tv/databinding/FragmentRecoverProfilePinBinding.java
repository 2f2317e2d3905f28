/*
 * Holds typed references to the profile PIN recovery screen's views: resend and return buttons, an
 * OTP title and entry view, a title, a container, a linear layout, and the included number pad and
 * error pop-up bindings. It also stores the RecoverProfilePinViewModel, the same type the
 * reset-PIN binding uses. A subclass sets it through the abstract setViewModel, and getViewModel
 * returns it, null until then.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import ir.garvino.android.viewmodel.RecoverProfilePinViewModel;

public abstract class FragmentRecoverProfilePinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnResendOtpCode;

  @NonNull
  public final AppCompatTextView btnReturn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final NumberPadV2LayoutBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView otpTitle;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final ErrorPopUpLayoutBinding popupError;

  @NonNull
  public final TextView textTitle;

  public RecoverProfilePinViewModel mViewModel;

  /**
   * The constructor only stores what it is given; a subclass has to find each view and pass it in
   * this parameter order, and the two included layouts arrive as their own bindings.
   */
  public FragmentRecoverProfilePinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnResendOtpCode, AppCompatTextView btnReturn,
      ConstraintLayout constraintLayout2, NumberPadV2LayoutBinding include,
      LinearLayout linearLayout, TextView otpTitle, OtpTextView otpView,
      ErrorPopUpLayoutBinding popupError, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtpCode = btnResendOtpCode;
    this.btnReturn = btnReturn;
    this.constraintLayout2 = constraintLayout2;
    this.include = include;
    this.linearLayout = linearLayout;
    this.otpTitle = otpTitle;
    this.otpView = otpView;
    this.popupError = popupError;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable RecoverProfilePinViewModel viewModel);

  @Nullable
  public RecoverProfilePinViewModel getViewModel() {
    return mViewModel;
  }
}
