/*
 * Holds typed references to the four views of a franchise row and its current model, and inflates
 * the list_row_franchise layout into a binding of this type. The subclass constructor supplies the
 * views it finds in the inflated layout. mObj is written by the subclass setter.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowFranchiseBinding extends ViewDataBinding {
    /**
     * Last model handed to setObj; the binding pass reads it when it pushes values into the views.
     */
    public AppListRowModel.FranchiseList mObj;
    public final MaterialTextView englishTitle;
    public final AppCompatImageView franchiseImage;
    public final MaterialTextView persianTitle;
    public final ConstraintLayout root;

    public ListRowFranchiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView englishTitle
        , AppCompatImageView franchiseImage
        , MaterialTextView persianTitle
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.englishTitle = englishTitle;
        this.franchiseImage = franchiseImage;
        this.persianTitle = persianTitle;
        this.root = root;
    }
    /**
     * Delegates with the default binding component.
     */
    public static ListRowFranchiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout and creates its binding. The cast holds only while
     * list_row_franchise is bound to this class. With attachToRoot false, root only supplies
     * layout parameters.
     */
    public static ListRowFranchiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListRowFranchiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_franchise, root, attachToRoot, component);
    }
}
