/*
 * Declares the views of a category video detail row and the VideoContent.List model it shows, plus
 * static inflate methods for the list_row_category_video_detail_view layout. It uses the same
 * model type as the artist video detail row. In place of an artist title it has textCategoryTitle.
 * Layout-only views such as the barriers, guidelines and overlays are kept alongside the image and
 * the text views that a subclass fills. mObj is the only field that changes after construction.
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

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowCategoryVideoDetailViewBinding extends ViewDataBinding {

    /**
     * The three barriers move with the content around them, the poster, the rates and the genres.
     * None of them receive data.
     */
    @NonNull
    public final Barrier barrierGenres;
    @NonNull
    public final Barrier barrierPoster;
    @NonNull
    public final Barrier barrierRates;
    /**
     * Typed as a plain View, while guidelineVertical is a Guideline, so the horizontal element is
     * an ordinary view in the layout.
     */
    @NonNull
    public final View guidelineHorizontal;
    @NonNull
    public final Guideline guidelineVertical;
    @NonNull
    public final AppCompatImageView imageCover;
    /**
     * This field holds the row's ConstraintLayout. It differs from _root in the constructor and
     * from the parent ViewGroup named root in inflate.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView textCategoryTitle;
    @NonNull
    public final AppCompatTextView textCountry;
    @NonNull
    public final AppCompatTextView textDescription;
    /**
     * The four genre text views are separate fields, so at most four genres have a place in this
     * row.
     */
    @NonNull
    public final AppCompatTextView textGenreFour;
    @NonNull
    public final AppCompatTextView textGenreOne;
    @NonNull
    public final AppCompatTextView textGenreThree;
    @NonNull
    public final AppCompatTextView textGenreTwo;
    @NonNull
    public final AppCompatTextView textImdbRank;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textUserRank;
    @NonNull
    public final AppCompatTextView textYear;
    @NonNull
    public final View viewOverlayBottom;
    @NonNull
    public final View viewOverlayRight;
    /**
     * The model being displayed. It is written by the subclass's setter and read in its
     * executeBindings.
     */
    public AppListRowModel.VideoContent.List mObj;

    /**
     * The parameters are alphabetical by field name. A subclass must cast each slot of its
     * bindings array in this same order.
     */
    public ListRowCategoryVideoDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierGenres, Barrier barrierPoster, Barrier barrierRates, View guidelineHorizontal
        , Guideline guidelineVertical, AppCompatImageView imageCover, ConstraintLayout root, AppCompatTextView textCategoryTitle
        , AppCompatTextView textCountry, AppCompatTextView textDescription, AppCompatTextView textGenreFour
        , AppCompatTextView textGenreOne, AppCompatTextView textGenreThree, AppCompatTextView textGenreTwo
        , AppCompatTextView textImdbRank, AppCompatTextView textTitle, AppCompatTextView textUserRank
        , AppCompatTextView textYear, View viewOverlayBottom, View viewOverlayRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierGenres = barrierGenres;
        this.barrierPoster = barrierPoster;
        this.barrierRates = barrierRates;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imageCover = imageCover;
        this.root = root;
        this.textCategoryTitle = textCategoryTitle;
        this.textCountry = textCountry;
        this.textDescription = textDescription;
        this.textGenreFour = textGenreFour;
        this.textGenreOne = textGenreOne;
        this.textGenreThree = textGenreThree;
        this.textGenreTwo = textGenreTwo;
        this.textImdbRank = textImdbRank;
        this.textTitle = textTitle;
        this.textUserRank = textUserRank;
        this.textYear = textYear;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }

    @NonNull
    public static ListRowCategoryVideoDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowCategoryVideoDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if this layout is registered to a subclass of this binding. If
        // the parent passed as root is null, attachToRoot must be false.
        return (ListRowCategoryVideoDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_category_video_detail_view, root, attachToRoot, bindingComponent);
    }
}
