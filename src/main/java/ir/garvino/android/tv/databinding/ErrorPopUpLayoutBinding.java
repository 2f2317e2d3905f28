/*
 * Abstract binding for the error pop-up, holding the icon and title views plus a bindable message.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorPopUpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final TextView textTitle;
    @Bindable
    public String mMessage;
    public ErrorPopUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView errorIcon, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorIcon = errorIcon;
        this.textTitle = textTitle;
    }
    /**
     * The implementation stores the message, marks it dirty and schedules a rebind that writes it
     * to textTitle.
     */
    public abstract void setMessage(@Nullable String message);
}
