/*
 * Holds the four text views of the update_new_version_layout layout and offers inflate methods
 * that build a binding for it. Unlike the item bindings, inflate takes no parent: it always
 * inflates with a null root and attachToRoot false. The caller must therefore attach the returned
 * root view itself, and the root's layout params from the XML are not applied at inflation.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class UpdateNewVersionLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final AppCompatTextView btnReminder;
    @NonNull
    public final AppCompatTextView textDescription;
    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Assigns each text view exactly once. btnDownload and btnReminder are text views used as
     * buttons, not Button widgets.
     */
    public UpdateNewVersionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnDownload
        , AppCompatTextView btnReminder
        , AppCompatTextView textDescription
        , AppCompatTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.btnReminder = btnReminder;
        this.textDescription = textDescription;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static UpdateNewVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component, just as the two-argument overload does
        // when given that value.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateNewVersionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (UpdateNewVersionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_new_version_layout, null, false, _bindingComponent);
    }
}
