/*
 * Holds typed references to the cinema online ticket purchase screen's views: an animation view, a
 * barcode image and three text views. It also holds the PurchaseCinemaOnlineTicketViewModel last
 * given to setViewModel. getViewModel returns mViewModel as stored, which is null until a view
 * model is set.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.garvino.android.viewmodel.PurchaseCinemaOnlineTicketViewModel;

public abstract class FragmentPurchaseCinemaOnlineTicketBinding extends ViewDataBinding {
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

  public PurchaseCinemaOnlineTicketViewModel mViewModel;

  /**
   * Arguments arrive in parameter order, not slot order: the subclass passes slot 5 as input ahead
   * of slots 3 and 4.
   */
  public FragmentPurchaseCinemaOnlineTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AppCompatImageView imageBarcode,
      AppCompatTextView input, AppCompatTextView textMessageOne, AppCompatTextView textMessageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imageBarcode = imageBarcode;
    this.input = input;
    this.textMessageOne = textMessageOne;
    this.textMessageTwo = textMessageTwo;
  }

  public abstract void setViewModel(@Nullable PurchaseCinemaOnlineTicketViewModel viewModel);

  @Nullable
  public PurchaseCinemaOnlineTicketViewModel getViewModel() {
    return mViewModel;
  }
}
