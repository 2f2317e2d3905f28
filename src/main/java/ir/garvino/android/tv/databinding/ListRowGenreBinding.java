/*
 * Holds typed references to the four views of a genre row and its current model, and inflates
 * list_row_genre into a binding of this type. imageGenre is the project's GenreImageView, and the
 * other three are library views. The subclass constructor supplies the views, and its setter fills
 * mObj.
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
import ir.garvino.android.widgets.GenreImageView;

public abstract class ListRowGenreBinding extends ViewDataBinding {
    /**
     * Model last passed to setObj; the binding pass reads it for the image and the title.
     */
    public AppListRowModel.GenreList mObj;
    public final AppCompatImageView appCompatImageView2;
    public final ConstraintLayout genreBackground;
    public final GenreImageView imageGenre;
    public final MaterialTextView textTitle;

    public ListRowGenreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView2
        , ConstraintLayout genreBackground
        , GenreImageView imageGenre
        , MaterialTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.genreBackground = genreBackground;
        this.imageGenre = imageGenre;
        this.textTitle = textTitle;
    }
    /**
     * Delegates with the default binding component.
     */
    public static ListRowGenreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on list_row_genre being bound to this class. With attachToRoot false, root
     * only lends layout parameters.
     */
    public static ListRowGenreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListRowGenreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_genre, root, attachToRoot, component);
    }
}
