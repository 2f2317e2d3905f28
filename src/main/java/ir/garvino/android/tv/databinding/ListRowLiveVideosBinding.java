/*
 * Declares the four view fields and the bindable obj of the live-video row, plus static inflate
 * helpers for R.layout.list_row_live_videos. The concrete binding fills the view fields through
 * this constructor, in this parameter order.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ListRowLiveVideosBinding extends ViewDataBinding {
    @NonNull
    public final ir.garvino.android.widgets.PromotedVideoImageView imagePoster;
    @NonNull
    public final android.widget.ImageView imgCenter;
    @NonNull
    public final android.widget.ImageView imgLeftBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout promotedVideoBackground;
    /**
     * Set by the concrete subclass's setObj and read in its executeBindings. This base class
     * offers no setter or getter of its own.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.VideoContent.List mObj;

    public ListRowLiveVideosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.garvino.android.widgets.PromotedVideoImageView imagePoster
        , android.widget.ImageView imgCenter
        , android.widget.ImageView imgLeftBottom
        , androidx.constraintlayout.widget.ConstraintLayout promotedVideoBackground
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePoster = imagePoster;
        this.imgCenter = imgCenter;
        this.imgLeftBottom = imgLeftBottom;
        this.promotedVideoBackground = promotedVideoBackground;
    }
    @NonNull
    public static ListRowLiveVideosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowLiveVideosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding that DataBindingUtil creates for that layout.
        return ViewDataBinding.<ListRowLiveVideosBinding>inflateInternal(inflater, R.layout.list_row_live_videos, root, attachToRoot, component);
    }
}
