/*
 * Declares the continue-watching row's view handles and its mObj variable. It also provides
 * inflate helpers that build the row from R.layout.list_row_continue_watching through
 * ViewDataBinding.inflateInternal. The handles are fixed once in the constructor, and a subclass
 * does the binding.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.garvino.android.data.local.AppListRowModel;

public abstract class ListRowContinueWatchingBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnPlay;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.appcompat.widget.AppCompatImageView posterImageView;
    public final ir.garvino.android.widgets.CustomProgressBarHistory progressBar;
    /**
     * Unlike ViewDataBinding.getRoot, this is a typed FrameLayout handle that the subclass fills
     * from slot 0 of its binding array.
     */
    public final android.widget.FrameLayout rootView;
    public final androidx.appcompat.widget.AppCompatTextView videoTitle;
    /**
     * No setter is declared at this level, so it is set through setVariable with id 5. It may be
     * null, since the subclass checks for that.
     */
    public AppListRowModel.VideoContent.List mObj;

    public ListRowContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnPlay
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.appcompat.widget.AppCompatImageView posterImageView
        , ir.garvino.android.widgets.CustomProgressBarHistory progressBar
        , android.widget.FrameLayout rootView
        , androidx.appcompat.widget.AppCompatTextView videoTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.containerLayout = containerLayout;
        this.posterImageView = posterImageView;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.videoTitle = videoTitle;
    }

    /**
     * Delegates with DataBindingUtil's default component. attachToRoot controls whether the row is
     * added to root.
     */
    public static ListRowContinueWatchingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListRowContinueWatchingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListRowContinueWatchingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_continue_watching, root, attachToRoot, bindingComponent);
    }
}
