/*
 * Holds typed references to the package purchase screen's views, an animation view, a barcode
 * image and three text views, together with the PurchasePackageViewModel last passed to
 * setViewModel. getViewModel hands back mViewModel as stored, null before any set.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.garvino.android.viewmodel.PurchasePackageViewModel;

public abstract class FragmentPurchasePackageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView imageBarcode;

  @NonNull
  public final AppCompatTextView input;

  @NonNull
  public final AppCompatTextView textMessageOne;

  @NonNull
  public final AppCompatTextView textMessageTwo;

  public PurchasePackageViewModel mViewModel;

  /**
   * The subclass supplies each view found in its bindings array in this parameter order; the
   * constructor only keeps them in final fields.
   */
  public FragmentPurchasePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AppCompatImageView imageBarcode,
      AppCompatTextView input, AppCompatTextView textMessageOne, AppCompatTextView textMessageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imageBarcode = imageBarcode;
    this.input = input;
    this.textMessageOne = textMessageOne;
    this.textMessageTwo = textMessageTwo;
  }

  public abstract void setViewModel(@Nullable PurchasePackageViewModel viewModel);

  @Nullable
  public PurchasePackageViewModel getViewModel() {
    return mViewModel;
  }
}
