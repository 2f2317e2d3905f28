/*
 * Declares a category "show more" row with a container, an image and a text view, and static
 * inflate methods for the list_row_category_show_more layout. It defines no model field, so the
 * row's content comes from the layout alone.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ListRowCategoryShowMoreBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatImageView imageMore;
    /**
     * Despite its name, this field is the row's ConstraintLayout container, which is slot 0 in the
     * subclass.
     */
    @NonNull
    public final ConstraintLayout imagePoster;

    public ListRowCategoryShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView appCompatTextView, AppCompatImageView imageMore, ConstraintLayout imagePoster
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.imageMore = imageMore;
        this.imagePoster = imagePoster;
    }

    @NonNull
    public static ListRowCategoryShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowCategoryShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the layout to map to a subclass of this binding.
        return (ListRowCategoryShowMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_category_show_more, root, attachToRoot, bindingComponent);
    }
}
