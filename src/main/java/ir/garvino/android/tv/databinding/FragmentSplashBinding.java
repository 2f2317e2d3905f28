/*
 * Abstract binding for the splash layout that holds its one TvMessageView and a
 * BaseSplashViewModel in mViewModel. Subclasses assign the model through setViewModel, and
 * getViewModel returns null until that happens.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.BaseSplashViewModel;
import ir.garvino.android.widgets.TvMessageView;

public abstract class FragmentSplashBinding extends ViewDataBinding {

    public BaseSplashViewModel mViewModel;

    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TvMessageView viewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewMessage = viewMessage;
    }
    public abstract void setViewModel(BaseSplashViewModel viewModel);

    public BaseSplashViewModel getViewModel() {
        return mViewModel;
    }

    public final TvMessageView viewMessage;
}
