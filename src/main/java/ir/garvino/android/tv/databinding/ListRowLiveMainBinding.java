/*
 * Holds the views of a live-row layout, a poster image, two image views and the constraint layout
 * around them, with the VideoContent.List model in mObj. The constructor only stores the views a
 * subclass passes in.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.widgets.PromotedVideoImageView;

public abstract class ListRowLiveMainBinding extends ViewDataBinding {

    @NonNull
    public final PromotedVideoImageView imagePoster;
    @NonNull
    public final ImageView imgCenter;
    @NonNull
    public final ImageView imgLeftBottom;
    /**
     * Written by the subclass setter, which also requests a rebind.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.VideoContent.List mObj;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout promotedVideoBackground;

    /**
     * Argument order must match the order in which the subclass passes its array slots.
     */
    public ListRowLiveMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PromotedVideoImageView imagePoster
        , ImageView imgCenter
        , ImageView imgLeftBottom
        , androidx.constraintlayout.widget.ConstraintLayout promotedVideoBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePoster = imagePoster;
        this.imgCenter = imgCenter;
        this.imgLeftBottom = imgLeftBottom;
        this.promotedVideoBackground = promotedVideoBackground;
    }
}
