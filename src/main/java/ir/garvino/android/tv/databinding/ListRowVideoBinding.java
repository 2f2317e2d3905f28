/*
 * Holds typed references to the views of the list_row_video layout and to the row item they show,
 * and builds instances by inflating that layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which creates the concrete subclass for this layout id and
 * passes the mapped views into the constructor, where each is kept in a final field. The row item
 * lives in mObj. Callers read it through getObj. The subclass writes it in setObj and reads it
 * when it redraws the views.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;
import ir.garvino.android.widget.PosterImageView;

public abstract class ListRowVideoBinding extends ViewDataBinding {
    /**
     * The eight imageFlag fields are badge images. When bindings run, the subclass passes each one
     * with the row item to a display helper, except imageFlagExclusive, which no binding touches.
     */
    public final AppCompatImageView imageFlagAudioBook;

    public final AppCompatImageView imageFlagCinemaOnline;

    public final AppCompatImageView imageFlagComingSoon;

    public final AppCompatImageView imageFlagExclusive;

    public final AppCompatImageView imageFlagExclusiveDub;

    public final AppCompatImageView imageFlagFree;

    public final AppCompatImageView imageFlagInProduction;

    public final AppCompatImageView imageFlagNew;

    public final AppCompatImageView imagePlay;

    public final ConstraintLayout posterFrame;

    public final PosterImageView posterImageView;

    public final LinearLayout rootConstraint;

    public final AppCompatImageView seriesIndicator;

    public final AppCompatTextView videoTitle;

    /**
     * Each view is stored exactly as passed, in parameter order. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields this binding watches.
     */
    public ListRowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageFlagAudioBook, AppCompatImageView imageFlagCinemaOnline,
        AppCompatImageView imageFlagComingSoon, AppCompatImageView imageFlagExclusive,
        AppCompatImageView imageFlagExclusiveDub, AppCompatImageView imageFlagFree,
        AppCompatImageView imageFlagInProduction, AppCompatImageView imageFlagNew,
        AppCompatImageView imagePlay, ConstraintLayout posterFrame, PosterImageView posterImageView,
        LinearLayout rootConstraint, AppCompatImageView seriesIndicator,
        AppCompatTextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFlagAudioBook = imageFlagAudioBook;
        this.imageFlagCinemaOnline = imageFlagCinemaOnline;
        this.imageFlagComingSoon = imageFlagComingSoon;
        this.imageFlagExclusive = imageFlagExclusive;
        this.imageFlagExclusiveDub = imageFlagExclusiveDub;
        this.imageFlagFree = imageFlagFree;
        this.imageFlagInProduction = imageFlagInProduction;
        this.imageFlagNew = imageFlagNew;
        this.imagePlay = imagePlay;
        this.posterFrame = posterFrame;
        this.posterImageView = posterImageView;
        this.rootConstraint = rootConstraint;
        this.seriesIndicator = seriesIndicator;
        this.videoTitle = videoTitle;
    }

    /**
     * Returns whatever was last stored in mObj, which is null until an item is set.
     */
    public AppListRowModel.VideoContent.List getObj() {
        return mObj;
    }

    /**
     * This overload passes the default component to the other one.
     */
    public static ListRowVideoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.list_row_video under root and attaches the result only when attachToRoot
     * is true. The component is handed on to the new binding.
     */
    public static ListRowVideoBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListRowVideoBinding>inflateInternal(inflater, R.layout.list_row_video, root, attachToRoot, component);
    }

    /**
     * The field is public and non-final so the subclass's setObj can assign it. Writing it
     * directly skips the dirty flag, so the views only show the new value after some later rebind.
     */
    public AppListRowModel.VideoContent.List mObj;
}
