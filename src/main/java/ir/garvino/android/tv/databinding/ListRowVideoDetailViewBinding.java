/*
 * Holds typed references to the views of the list_row_video_detail_view layout and to two bound
 * values: a detail item in mVideo and a row item in mObj. inflate resolves the layout id through
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. The constructor keeps every
 * view in a final field. The subclass fills the cover image from mVideo and the text views from
 * mObj. The two values are set and refreshed separately, so they can come from different sources.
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
import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowVideoDetailViewBinding extends ViewDataBinding {
    /**
     * The three barriers, the guideline and guidelineHorizontal are constraint helpers. They are
     * kept for reference, and no binding writes to them.
     */
    public final Barrier barrierGenres;

    public final Barrier barrierPoster;

    public final Barrier barrierRates;

    public final View guidelineHorizontal;

    public final Guideline guidelineVertical;

    public final AppCompatImageView imageCover;

    public final ConstraintLayout root;

    public final AppCompatTextView textCategoryTitle;

    public final AppCompatTextView textCountry;

    public final AppCompatTextView textDescription;

    /**
     * The four genre views are filled by the subclass with genre positions 0–3 of the row item:
     * textGenreOne takes position 0 and textGenreFour takes position 3.
     */
    public final AppCompatTextView textGenreFour;

    public final AppCompatTextView textGenreOne;

    public final AppCompatTextView textGenreThree;

    public final AppCompatTextView textGenreTwo;

    public final AppCompatTextView textImdbRank;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textUserRank;

    public final AppCompatTextView textYear;

    public final View viewOverlayBottom;

    public final View viewOverlayRight;

    /**
     * Stores each view unchanged. _localFieldCount is forwarded to ViewDataBinding as the number
     * of watched observable fields.
     */
    public ListRowVideoDetailViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrierGenres, Barrier barrierPoster, Barrier barrierRates,
        View guidelineHorizontal, Guideline guidelineVertical, AppCompatImageView imageCover,
        ConstraintLayout root, AppCompatTextView textCategoryTitle, AppCompatTextView textCountry,
        AppCompatTextView textDescription, AppCompatTextView textGenreFour,
        AppCompatTextView textGenreOne, AppCompatTextView textGenreThree,
        AppCompatTextView textGenreTwo, AppCompatTextView textImdbRank,
        AppCompatTextView textTitle, AppCompatTextView textUserRank, AppCompatTextView textYear,
        View viewOverlayBottom, View viewOverlayRight) {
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

    public static ListRowVideoDetailViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and passed to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to root only when attachToRoot is true. The component is handed to the binding the
     * subclass constructs.
     */
    public static ListRowVideoDetailViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ListRowVideoDetailViewBinding>inflateInternal(inflater, R.layout.list_row_video_detail_view, root, attachToRoot, component);
    }

    /**
     * Only the cover image reads mVideo; all text views read mObj. Assigning either field directly
     * skips its dirty bit, so nothing redraws from that alone.
     */
    public Video.DetailModel.Local mVideo;

    public AppListRowModel.VideoContent.List mObj;
}
