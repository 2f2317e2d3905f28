/*
 * Holds the views of the list_row_video_show_more layout: four final view fields filled by the
 * constructor, plus two inflate overloads that build the layout and return it as this type. It
 * declares no bound variables and no setters.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public abstract class ListRowVideoShowMoreBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imagePoster;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

    /**
     * Parameter order fixes which view lands in which field; note that imagePoster is typed as a
     * ConstraintLayout, not an image view.
     */
    public ListRowVideoShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView
        , androidx.appcompat.widget.AppCompatImageView imageMore
        , androidx.constraintlayout.widget.ConstraintLayout imagePoster
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.imageMore = imageMore;
        this.imagePoster = imagePoster;
        this.rootConstraint = rootConstraint;
    }

    @NonNull
    public static ListRowVideoShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListRowVideoShowMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.list_row_video_show_more with the given component; the
        // cast assumes its binding is this type.
        return (ListRowVideoShowMoreBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_row_video_show_more, root, attachToRoot, component);
    }
}
