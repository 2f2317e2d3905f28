/*
 * Abstract binding exposing three bindable view model slots (main, profile and user) for a layout
 * with no referenced views. The subclass fills them through setVariable.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.MainViewModel;
import ir.garvino.android.viewmodel.ProfileViewModel;
import ir.garvino.android.viewmodel.UserViewModel;

public abstract class DialogErrorAccessBinding extends ViewDataBinding {
    @Bindable
    public MainViewModel mMainViewModel;
    @Bindable
    public ProfileViewModel mProfileViewModel;
    @Bindable
    public UserViewModel mUserViewModel;
    /**
     * There are no view fields, so only the binding basics go to the parent.
     */
    public DialogErrorAccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
