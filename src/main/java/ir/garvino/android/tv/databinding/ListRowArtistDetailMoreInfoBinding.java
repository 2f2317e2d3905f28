/*
 * Base binding for an artist detail header. It keeps references to the cover image, the avatar,
 * the two title texts and several layout helpers: a barrier, two guidelines and two overlay views.
 * The Artist.DetailModel to show is held in mObj. The inflate methods load
 * list_row_artist_detail_more_info through ViewDataBinding.inflateInternal; the three-argument
 * form uses the default component.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.widget.PersonPhotoView;

public abstract class ListRowArtistDetailMoreInfoBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierPoster;
    /**
     * This is declared as a plain View, not a Guideline, so code using it sees only View methods.
     */
    @NonNull
    public final View guidelineHorizontal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final PersonPhotoView imageAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCover;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitleSecondary;
    @NonNull
    public final View viewOverlayBottom;
    @NonNull
    public final View viewOverlayRight;

    // Variables
    public ir.garvino.android.data.Artist.DetailModel mObj;

    // Constructor
    public ListRowArtistDetailMoreInfoBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierPoster
        , View guidelineHorizontal
        , androidx.constraintlayout.widget.Guideline guidelineVertical
        , PersonPhotoView imageAvatar
        , androidx.appcompat.widget.AppCompatImageView imageCover
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , androidx.appcompat.widget.AppCompatTextView textTitleSecondary
        , View viewOverlayBottom
        , View viewOverlayRight
    ) {
        // Only component, view and field count go to the parent; the ten view fields are set right
        // after and stay fixed.
        super(bindingComponent, view, localFieldCount);
                this.barrierPoster = barrierPoster;
                this.guidelineHorizontal = guidelineHorizontal;
                this.guidelineVertical = guidelineVertical;
                this.imageAvatar = imageAvatar;
                this.imageCover = imageCover;
                this.root = root;
                this.textTitle = textTitle;
                this.textTitleSecondary = textTitleSecondary;
                this.viewOverlayBottom = viewOverlayBottom;
                this.viewOverlayRight = viewOverlayRight;
    }

    // Factories

    public static ListRowArtistDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListRowArtistDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast needs list_row_artist_detail_more_info to be bound to this type; when
        // attachToRoot is false, root is used only for layout parameters.
        return (ListRowArtistDetailMoreInfoBinding) ViewDataBinding.inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_artist_detail_more_info, root, attachToRoot, component);
    }
}
