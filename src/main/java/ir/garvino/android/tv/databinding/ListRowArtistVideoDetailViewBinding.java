/*
 * Base binding for a video entry shown in an artist's detail view. It holds the cover image, the
 * title and artist text, country, year, description, two rank texts and four genre slots, plus
 * barriers, guidelines and overlay views that position them. The item to show is an
 * AppListRowModel.VideoContent.List kept in mObj. The inflate methods load
 * list_row_artist_video_detail_view through ViewDataBinding.inflateInternal and cast it to this
 * type; the three-argument form passes the default component.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowArtistVideoDetailViewBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierGenres;
    /**
     * Three barriers (genres, poster, rates) are held only as layout helpers; nothing in this type
     * reads them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPoster;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierRates;
    /**
     * Declared as a plain View even though its name matches the Guideline field below, so only
     * View methods are available through it.
     */
    @NonNull
    public final View guidelineHorizontal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textArtistTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCountry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreFour;
    /**
     * Genre text has exactly four fixed slots, named one to four; there is no list of them, so a
     * fifth genre would have no view to go to.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textGenreTwo;
    /**
     * The two rank texts are separate views, so each can be filled or hidden on its own.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textImdbRank;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textUserRank;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textYear;
    @NonNull
    public final View viewOverlayBottom;
    @NonNull
    public final View viewOverlayRight;

    // Variables
    public ir.garvino.android.data.local.AppListRowModel.VideoContent.List mObj;

    // Constructor
    public ListRowArtistVideoDetailViewBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierGenres
        , androidx.constraintlayout.widget.Barrier barrierPoster
        , androidx.constraintlayout.widget.Barrier barrierRates
        , View guidelineHorizontal
        , androidx.constraintlayout.widget.Guideline guidelineVertical
        , androidx.appcompat.widget.AppCompatImageView imageCover
        , androidx.appcompat.widget.AppCompatTextView textArtistTitle
        , androidx.appcompat.widget.AppCompatTextView textCountry
        , androidx.appcompat.widget.AppCompatTextView textDescription
        , androidx.appcompat.widget.AppCompatTextView textGenreFour
        , androidx.appcompat.widget.AppCompatTextView textGenreOne
        , androidx.appcompat.widget.AppCompatTextView textGenreThree
        , androidx.appcompat.widget.AppCompatTextView textGenreTwo
        , androidx.appcompat.widget.AppCompatTextView textImdbRank
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textUserRank
        , androidx.appcompat.widget.AppCompatTextView textYear
        , View viewOverlayBottom
        , View viewOverlayRight
    ) {
        // The parent gets only the component, root view and field count; the nineteen view
        // references are assigned afterwards.
        super(bindingComponent, root, localFieldCount);
                // Fields are assigned in the same order as the parameters, and every one is final,
                // so they never change after construction.
                this.barrierGenres = barrierGenres;
                this.barrierPoster = barrierPoster;
                this.barrierRates = barrierRates;
                this.guidelineHorizontal = guidelineHorizontal;
                this.guidelineVertical = guidelineVertical;
                this.imageCover = imageCover;
                this.textArtistTitle = textArtistTitle;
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

    // Factories

    public static ListRowArtistVideoDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListRowArtistVideoDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes list_row_artist_video_detail_view is bound to this type; attachToRoot
        // controls whether the view is added to root, and component is passed through unchanged,
        // even when null.
        return (ListRowArtistVideoDetailViewBinding) ViewDataBinding.inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_artist_video_detail_view, root, attachToRoot, component);
    }
}
