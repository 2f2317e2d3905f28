/*
 * Base type for the sign-in screen binding: final references to the layout's animation, mobile
 * sign-in button, barcode image and text views, each filled once through the constructor, plus the
 * bound SignInViewModel, which subclasses store through setViewModel and getViewModel returns.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.garvino.android.viewmodel.SignInViewModel;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton buttonSignInMobile;

  @NonNull
  public final AppCompatImageView imageBarcode;

  @NonNull
  public final AppCompatTextView input;

  @NonNull
  public final AppCompatTextView textMessageOne;

  @NonNull
  public final AppCompatTextView textMessageTwo;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView versionTitle;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  public SignInViewModel mViewModel;

  public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatButton buttonSignInMobile,
      AppCompatImageView imageBarcode, AppCompatTextView input, AppCompatTextView textMessageOne,
      AppCompatTextView textMessageTwo, AppCompatTextView versionText,
      AppCompatTextView versionTitle) {
    // _localFieldCount tells the base class how many observed fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonSignInMobile = buttonSignInMobile;
    this.imageBarcode = imageBarcode;
    this.input = input;
    this.textMessageOne = textMessageOne;
    this.textMessageTwo = textMessageTwo;
    this.versionText = versionText;
    this.versionTitle = versionTitle;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind so views follow it.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }
}
