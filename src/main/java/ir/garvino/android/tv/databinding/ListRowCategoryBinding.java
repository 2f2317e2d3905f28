/*
 * Declares the views and the model field for a category row, plus static inflate methods that
 * build the row from the list_row_category layout. The two image views, the background container
 * and the text view are fixed in the constructor. mObj is the only mutable state.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowCategoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final ConstraintLayout categoryBackground;
    @NonNull
    public final MaterialTextView materialTextView;
    /**
     * The row model currently shown. Subclasses store it when the variable is set and read it when
     * binding.
     */
    public AppListRowModel.CategoryList mObj;

    /**
     * _localFieldCount is passed to the base class and sizes its tracking of observable fields.
     */
    public ListRowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout categoryBackground
        , MaterialTextView materialTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.categoryBackground = categoryBackground;
        this.materialTextView = materialTextView;
    }

    @NonNull
    public static ListRowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout is registered to a subclass of this binding. A mismatch
        // fails here with a ClassCastException.
        return (ListRowCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_category, root, attachToRoot, bindingComponent);
    }
}
