/*
 * Holds the view fields and the VideoDetailViewModel slot for the video detail layout. A subclass
 * implements setViewModel and passes the mapped views into the constructor, which only stores
 * them.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {

    public FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerList, androidx.constraintlayout.widget.Guideline guidelineFirst
        , androidx.constraintlayout.widget.Guideline guidelineSecond, android.widget.FrameLayout mainDetailInfoView
        , android.widget.FrameLayout otherDetailInfoView, androidx.constraintlayout.widget.ConstraintLayout root
        , ir.garvino.android.widgets.TvMessageView viewMessage) {
        // _localFieldCount is the number of observables the base class tracks for this binding.
        // The subclass passes 1, for the message LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerList = containerList;
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.mainDetailInfoView = mainDetailInfoView;
        this.otherDetailInfoView = otherDetailInfoView;
        this.root = root;
        this.viewMessage = viewMessage;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ir.garvino.android.viewmodel.VideoDetailViewModel viewModel);

    @Nullable
    public ir.garvino.android.viewmodel.VideoDetailViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before any call.
        return mViewModel;
    }

    /**
     * Written by the subclass's setViewModel and read during each binding pass.
     */
    @Nullable
    public ir.garvino.android.viewmodel.VideoDetailViewModel mViewModel;
    @NonNull
    public final android.widget.FrameLayout containerList;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineFirst;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineSecond;
    @NonNull
    public final android.widget.FrameLayout mainDetailInfoView;
    @NonNull
    public final android.widget.FrameLayout otherDetailInfoView;
    /**
     * Filled from slot 0 of the bindings array, the layout's outermost view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final ir.garvino.android.widgets.TvMessageView viewMessage;
}
