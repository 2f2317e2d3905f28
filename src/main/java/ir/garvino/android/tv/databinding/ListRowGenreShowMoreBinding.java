/*
 * Holds the two views of a genre show-more row, a layout named imagePoster and a show-more text,
 * and inflates list_row_genre_show_more into this binding type. It declares no model variable, so
 * there is nothing for a binding pass to push into these views.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ListRowGenreShowMoreBinding extends ViewDataBinding {
    public final ConstraintLayout imagePoster;
    public final AppCompatTextView textShowMore;

    public ListRowGenreShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout imagePoster
        , AppCompatTextView textShowMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePoster = imagePoster;
        this.textShowMore = textShowMore;
    }
    /**
     * Passes DataBindingUtil's default component on to the four-argument overload.
     */
    public static ListRowGenreShowMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on list_row_genre_show_more being bound to this class. With attachToRoot
     * false, root only lends layout parameters.
     */
    public static ListRowGenreShowMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListRowGenreShowMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_genre_show_more, root, attachToRoot, component);
    }
}
