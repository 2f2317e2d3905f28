/*
 * Holds the PIN entry screen's views, including two nested bindings for the number pad and the
 * error popup, plus the @Bindable ProfileEnterPinViewModel. The constructor only stores what it is
 * given. A subclass supplies setViewModel and the binding logic.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import ir.garvino.android.viewmodel.ProfileEnterPinViewModel;

public abstract class FragmentProfilePickerEnterPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRecoverPin;

  @NonNull
  public final AppCompatTextView btnReturn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * A nested binding for an included layout rather than a single view; the number pad's own views
   * are reached through it.
   */
  @NonNull
  public final NumberPadV2LayoutBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView pinOtpTitle;

  @NonNull
  public final OtpTextView pinView;

  /**
   * Also a nested binding, for the error popup layout, whose views are reached through this field.
   */
  @NonNull
  public final ErrorPopUpLayoutBinding popupError;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public ProfileEnterPinViewModel mViewModel;

  public FragmentProfilePickerEnterPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnRecoverPin, AppCompatTextView btnReturn,
      ConstraintLayout constraintLayout2, NumberPadV2LayoutBinding include,
      LinearLayout linearLayout, TextView pinOtpTitle, OtpTextView pinView,
      ErrorPopUpLayoutBinding popupError, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecoverPin = btnRecoverPin;
    this.btnReturn = btnReturn;
    this.constraintLayout2 = constraintLayout2;
    this.include = include;
    this.linearLayout = linearLayout;
    this.pinOtpTitle = pinOtpTitle;
    this.pinView = pinView;
    this.popupError = popupError;
    this.textTitle = textTitle;
  }

  /**
   * The view model may be null.
   */
  public abstract void setViewModel(@Nullable ProfileEnterPinViewModel viewModel);

  @Nullable
  public ProfileEnterPinViewModel getViewModel() {
    return mViewModel;
  }
}
