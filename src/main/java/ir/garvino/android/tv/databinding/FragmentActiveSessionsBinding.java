/*
 * Declares typed handles to the active-sessions screen's views and the SignInViewModel slot they
 * are bound to. A concrete subclass passes every view into the constructor and implements
 * setViewModel, which is where a rebind is scheduled. The view fields are final and assigned once,
 * so the set of views is fixed for the life of the binding, while the view model can be replaced
 * at any time.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.SignInViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentActiveSessionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonKillSession;

  @NonNull
  public final ConstraintLayout constraintSessionsContainer;

  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final AppCompatTextView textActiveSessions;

  @NonNull
  public final AppCompatTextView textDevicesTitle;

  @NonNull
  public final AppCompatTextView textIpAddressTitle;

  @NonNull
  public final AppCompatTextView textRemoveActiveSession;

  /**
   * Set by the subclass's setViewModel, which also marks the binding dirty; it stays null until a
   * model is assigned, and getViewModel returns it as is.
   */
  @Bindable
  public SignInViewModel mViewModel;

  public FragmentActiveSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonKillSession, ConstraintLayout constraintSessionsContainer,
      FrameLayout containerList, AppCompatTextView textActiveSessions,
      AppCompatTextView textDevicesTitle, AppCompatTextView textIpAddressTitle,
      AppCompatTextView textRemoveActiveSession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonKillSession = buttonKillSession;
    this.constraintSessionsContainer = constraintSessionsContainer;
    this.containerList = containerList;
    this.textActiveSessions = textActiveSessions;
    this.textDevicesTitle = textDevicesTitle;
    this.textIpAddressTitle = textIpAddressTitle;
    this.textRemoveActiveSession = textRemoveActiveSession;
  }

  /**
   * An implementation must store the model and schedule a rebind so that the views reflect the new
   * model.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }
}
