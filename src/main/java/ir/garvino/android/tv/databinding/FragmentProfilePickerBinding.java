/*
 * Holds the profile picker screen's views as final fields, along with the @Bindable
 * ProfilePickerViewModel. The constructor only stores the views it is given, and a concrete
 * subclass supplies setViewModel and the binding logic.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.ProfilePickerViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentProfilePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LinearLayout profilesItemLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatImageView titleLogo;

  @NonNull
  public final TvMessageView viewMessage;

  @Bindable
  public ProfilePickerViewModel mViewModel;

  public FragmentProfilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLogout, AppCompatImageView imageLogo, LinearLayout profilesItemLayout,
      TextView textTitle, AppCompatImageView titleLogo, TvMessageView viewMessage) {
    // _localFieldCount tells the base class how many observables the subclass will register. The
    // picker implementation passes 1, for the message LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.imageLogo = imageLogo;
    this.profilesItemLayout = profilesItemLayout;
    this.textTitle = textTitle;
    this.titleLogo = titleLogo;
    this.viewMessage = viewMessage;
  }

  /**
   * Takes a nullable view model. The picker implementation stores it, marks it dirty and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ProfilePickerViewModel viewModel);
}
