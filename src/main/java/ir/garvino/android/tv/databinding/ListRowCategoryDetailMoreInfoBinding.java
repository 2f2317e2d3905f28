/*
 * Declares the views of a category detail "more info" row and the Category.DetailModel it
 * displays, plus static inflate methods for the list_row_category_detail_more_info layout. The
 * barrier, guidelines and overlay views are kept for layout only. The image and the two text views
 * are the ones a subclass fills from mObj.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.Category;
import ir.garvino.android.tv.R;

public abstract class ListRowCategoryDetailMoreInfoBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierPoster;
    /**
     * Typed as a plain View, unlike guidelineVertical which is a Guideline, so the layout element
     * is an ordinary view in that position.
     */
    @NonNull
    public final View guidelineHorizontal;
    @NonNull
    public final Guideline guidelineVertical;
    @NonNull
    public final AppCompatImageView imageCover;
    /**
     * This field holds the row's ConstraintLayout. It differs from the _root constructor argument
     * and from the ViewGroup root parameter of inflate, which is the parent.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView textSummary;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final View viewOverlayBottom;
    @NonNull
    public final View viewOverlayRight;
    /**
     * Detail model to display. It is written by the subclass's setter and read during binding.
     */
    public Category.DetailModel mObj;

    /**
     * The root parameter here is the ConstraintLayout for the field, while _root is the view given
     * to the base class.
     */
    public ListRowCategoryDetailMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierPoster, View guidelineHorizontal, Guideline guidelineVertical, AppCompatImageView imageCover
        , ConstraintLayout root, AppCompatTextView textSummary, AppCompatTextView textTitle, View viewOverlayBottom
        , View viewOverlayRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPoster = barrierPoster;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imageCover = imageCover;
        this.root = root;
        this.textSummary = textSummary;
        this.textTitle = textTitle;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }

    @NonNull
    public static ListRowCategoryDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowCategoryDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent passed as root and attachToRoot decide whether the inflated row is added to
        // it. The cast depends on this layout mapping to a subclass of this binding.
        return (ListRowCategoryDetailMoreInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_category_detail_more_info, root, attachToRoot, bindingComponent);
    }
}
