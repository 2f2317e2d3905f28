/*
 * Base binding for the "show more" tile in an artist row. It holds an image, a container and a
 * text view, and has no data variable. The inflate methods load list_row_artist_show_more through
 * ViewDataBinding.inflateInternal and cast the result; the three-argument form passes the default
 * component.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowArtistShowMoreBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageMore;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imagePoster;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMore;

    // Constructor
    public ListRowArtistShowMoreBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageMore
        , androidx.constraintlayout.widget.ConstraintLayout imagePoster
        , androidx.appcompat.widget.AppCompatTextView textMore
    ) {
        // The view references are stored after the parent constructor runs and never change.
        super(bindingComponent, root, localFieldCount);
                this.imageMore = imageMore;
                this.imagePoster = imagePoster;
                this.textMore = textMore;
    }

    // Factories

    public static ListRowArtistShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListRowArtistShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fails with a cast error if the inflated layout is bound to some other type.
        return (ListRowArtistShowMoreBinding) ViewDataBinding.inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_artist_show_more, root, attachToRoot, component);
    }
}
