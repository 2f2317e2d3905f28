/*
 * Holds typed references to the reset-PIN screen's views, including the OTP entry view, the save
 * button and the included number pad and error pop-up bindings. It also holds the
 * RecoverProfilePinViewModel that a subclass sets through setViewModel; getViewModel returns
 * mViewModel unchanged, null until set.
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

public abstract class FragmentProfileResetPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final NumberPadV2LayoutBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView pinOtpTitle;

  @NonNull
  public final OtpTextView pinView;

  @NonNull
  public final ErrorPopUpLayoutBinding popupError;

  @NonNull
  public final TextView textTitle;

  public RecoverProfilePinViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; included layouts are passed as their child
   * bindings, not as views.
   */
  public FragmentProfileResetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSave, ConstraintLayout constraintLayout2,
      NumberPadV2LayoutBinding include, LinearLayout linearLayout, TextView pinOtpTitle,
      OtpTextView pinView, ErrorPopUpLayoutBinding popupError, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.constraintLayout2 = constraintLayout2;
    this.include = include;
    this.linearLayout = linearLayout;
    this.pinOtpTitle = pinOtpTitle;
    this.pinView = pinView;
    this.popupError = popupError;
    this.textTitle = textTitle;
  }

  /**
   * FragmentProfileResetPinBindingImpl stores the value in mViewModel and schedules a rebind so
   * the number pad and pop-up follow it.
   */
  public abstract void setViewModel(@Nullable RecoverProfilePinViewModel viewModel);

  @Nullable
  public RecoverProfilePinViewModel getViewModel() {
    return mViewModel;
  }
}
