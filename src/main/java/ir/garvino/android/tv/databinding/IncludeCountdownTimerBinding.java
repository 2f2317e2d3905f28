/*
 * Declares the countdown timer include layout's binding: a row container, four text views for
 * days, hours, minutes and seconds, and a nullable remainTime string slot. The static inflate
 * methods inflate the include_countdown_timer layout and return its binding, and the two-argument
 * form uses the default binding component.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCountdownTimerBinding extends ViewDataBinding {

    public IncludeCountdownTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llCountDownTimer, com.google.android.material.textview.MaterialTextView textTimerDay
        , com.google.android.material.textview.MaterialTextView textTimerHour, com.google.android.material.textview.MaterialTextView textTimerMinute
        , com.google.android.material.textview.MaterialTextView textTimerSecond) {
        // The count of local observables is passed through to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCountDownTimer = llCountDownTimer;
        this.textTimerDay = textTimerDay;
        this.textTimerHour = textTimerHour;
        this.textTimerMinute = textTimerMinute;
        this.textTimerSecond = textTimerSecond;
    }

    @Nullable
    public java.lang.String mRemainTime;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCountDownTimer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTimerDay;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTimerHour;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTimerMinute;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTimerSecond;

    @NonNull
    public static IncludeCountdownTimerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the binding component registered as the default with DataBindingUtil, which can be
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeCountdownTimerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater: when true the inflated views are added to
        // root, and when false root only supplies layout parameters.
        return ViewDataBinding.<IncludeCountdownTimerBinding>inflateInternal(inflater, ir.garvino.android.tv.R.layout.include_countdown_timer, root, attachToRoot, component);
    }
}
