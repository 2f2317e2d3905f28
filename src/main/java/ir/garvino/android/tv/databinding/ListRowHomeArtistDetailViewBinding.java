/*
 * Holds typed references to the nine views of an artist detail row, including a barrier, two
 * guidelines, two overlays, a cover image, two titles and the root. It also holds the current
 * artist-list model and inflates list_row_home_artist_detail_view. The subclass binding pass
 * writes only to the cover image and the two titles; the other views are just held as references.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowHomeArtistDetailViewBinding extends ViewDataBinding {
    /**
     * Model last given to setObj; the binding pass reads it for the cover and both titles.
     */
    public AppListRowModel.ArtistList mObj;
    public final Barrier barrierPoster;
    /**
     * Typed as a plain View, unlike guidelineVertical, so Guideline methods need a cast.
     */
    public final View guidelineHorizontal;
    public final Guideline guidelineVertical;
    public final AppCompatImageView imageCover;
    public final ConstraintLayout root;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textTitleSecondary;
    public final View viewOverlayBottom;
    public final View viewOverlayRight;

    public ListRowHomeArtistDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierPoster
        , View guidelineHorizontal
        , Guideline guidelineVertical
        , AppCompatImageView imageCover
        , ConstraintLayout root
        , AppCompatTextView textTitle
        , AppCompatTextView textTitleSecondary
        , View viewOverlayBottom
        , View viewOverlayRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPoster = barrierPoster;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imageCover = imageCover;
        this.root = root;
        this.textTitle = textTitle;
        this.textTitleSecondary = textTitleSecondary;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }
    /**
     * Delegates with the default binding component.
     */
    public static ListRowHomeArtistDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds while list_row_home_artist_detail_view is bound to this class. With
     * attachToRoot false, root only lends layout parameters.
     */
    public static ListRowHomeArtistDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListRowHomeArtistDetailViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_home_artist_detail_view, root, attachToRoot, component);
    }
}
