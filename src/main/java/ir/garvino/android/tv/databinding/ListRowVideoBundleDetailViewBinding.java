/*
 * Holds typed references to the views of the list_row_video_bundle_detail_view layout and to the
 * detail item they show, and builds instances by inflating that layout. inflate resolves the
 * layout id through ViewDataBinding.inflateInternal, which creates the concrete subclass. The
 * constructor keeps every view it is given in a final field. The subclass fills mObj and renders
 * it into the cover image and text views.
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

import ir.garvino.android.data.Video;
import ir.garvino.android.tv.R;

public abstract class ListRowVideoBundleDetailViewBinding extends ViewDataBinding {
    /**
     * barrierPoster and guidelineVertical are constraint helpers, kept only for reference; no
     * binding writes to them. guidelineHorizontal is typed as a plain View.
     */
    public final Barrier barrierPoster;

    public final View guidelineHorizontal;

    public final Guideline guidelineVertical;

    public final AppCompatImageView imageCover;

    /**
     * This root is the layout's top ConstraintLayout. The inflate parameter also named root is the
     * parent ViewGroup, which is a different object.
     */
    public final ConstraintLayout root;

    public final AppCompatTextView textDescription;

    public final AppCompatTextView textEnglishTitle;

    public final AppCompatTextView textTitle;

    public final View viewOverlayBottom;

    public final View viewOverlayRight;

    public ListRowVideoBundleDetailViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrierPoster, View guidelineHorizontal,
        Guideline guidelineVertical, AppCompatImageView imageCover, ConstraintLayout root,
        AppCompatTextView textDescription, AppCompatTextView textEnglishTitle,
        AppCompatTextView textTitle, View viewOverlayBottom, View viewOverlayRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPoster = barrierPoster;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imageCover = imageCover;
        this.root = root;
        this.textDescription = textDescription;
        this.textEnglishTitle = textEnglishTitle;
        this.textTitle = textTitle;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }

    public static ListRowVideoBundleDetailViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and forwards it to the four-argument overload, which hands
        // it to the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListRowVideoBundleDetailViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches to root only when attachToRoot is true. The returned object is the subclass
        // built for this layout id.
        return ViewDataBinding.<ListRowVideoBundleDetailViewBinding>inflateInternal(inflater, R.layout.list_row_video_bundle_detail_view, root, attachToRoot, component);
    }

    /**
     * Written by the subclass's setObj. Assigning it directly skips the dirty flag, so the views
     * do not refresh from that alone.
     */
    public Video.DetailModel.Local mObj;
}
