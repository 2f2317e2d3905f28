/*
 * Base binding for an artist row. It holds the photo view, the root container and two text views,
 * along with the ArtistList value in mObj. The inflate methods load list_row_artist through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument form uses
 * the default binding component.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.widget.PersonPhotoView;

public abstract class ListRowArtistBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final PersonPhotoView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textProfession;

    // Variables
    public ir.garvino.android.data.local.AppListRowModel.ArtistList mObj;

    // Constructor
    public ListRowArtistBinding(Object bindingComponent, View view, int localFieldCount
        , PersonPhotoView image
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.textview.MaterialTextView textName
        , com.google.android.material.textview.MaterialTextView textProfession
    ) {
        // The parent gets only the component, the view and the local field count; the final view
        // fields are assigned after it returns and never change.
        super(bindingComponent, view, localFieldCount);
                this.image = image;
                this.root = root;
                this.textName = textName;
                this.textProfession = textProfession;
    }

    // Factories

    public static ListRowArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListRowArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast only works if the layout resource is bound to this type; attachToRoot decides
        // whether the inflated view is added to root.
        return (ListRowArtistBinding) ViewDataBinding.inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_artist, root, attachToRoot, component);
    }
}
