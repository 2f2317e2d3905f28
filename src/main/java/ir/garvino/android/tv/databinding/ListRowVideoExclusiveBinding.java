/*
 * Typed holder for the views of the list_row_video_exclusive layout, which is a poster with a logo
 * and a set of badge images. It also holds one bindable row model that a concrete subclass
 * renders. The constructor only stores the view references it is given. The static inflate
 * overloads go through the data binding library, so the subclass registered for this layout does
 * the view lookup and binding.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowVideoExclusiveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFlagAudioBook;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFlagCinemaOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFlagComingSoon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFlagExclusive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFlagExclusiveDub;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFlagFree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFlagInProduction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFlagNew;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    @NonNull
    public final ir.garvino.android.widgets.ExclusivePosterImageView posterImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Row model whose data drives every badge and which is itself handed to the logo and poster
     * loaders. Assign it through setObj in the subclass; writing the field directly sets no dirty
     * bit and does not rebind.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.ExclusiveList mObj;

    /**
     * View parameters follow the alphabetical order of the field names, so the subclass's super
     * call must list its slots in that same order. The subclass passes 0 for _localFieldCount.
     */
    public ListRowVideoExclusiveBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageFlagAudioBook, androidx.appcompat.widget.AppCompatImageView imageFlagCinemaOnline, androidx.appcompat.widget.AppCompatImageView imageFlagComingSoon, androidx.appcompat.widget.AppCompatImageView imageFlagExclusive, androidx.appcompat.widget.AppCompatImageView imageFlagExclusiveDub, androidx.appcompat.widget.AppCompatImageView imageFlagFree, androidx.appcompat.widget.AppCompatImageView imageFlagInProduction, androidx.appcompat.widget.AppCompatImageView imageFlagNew, androidx.appcompat.widget.AppCompatImageView imageLogo, ir.garvino.android.widgets.ExclusivePosterImageView posterImageView, androidx.constraintlayout.widget.ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFlagAudioBook = imageFlagAudioBook;
        this.imageFlagCinemaOnline = imageFlagCinemaOnline;
        this.imageFlagComingSoon = imageFlagComingSoon;
        this.imageFlagExclusive = imageFlagExclusive;
        this.imageFlagExclusiveDub = imageFlagExclusiveDub;
        this.imageFlagFree = imageFlagFree;
        this.imageFlagInProduction = imageFlagInProduction;
        this.imageFlagNew = imageFlagNew;
        this.imageLogo = imageLogo;
        this.posterImageView = posterImageView;
        this.root = root;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless one was installed.
     */
    @NonNull
    public static ListRowVideoExclusiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false and a non-null parent, the root takes layout params from the
     * parent without being added to it.
     */
    @NonNull
    public static ListRowVideoExclusiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListRowVideoExclusiveBinding>inflateInternal(inflater, ir.garvino.android.tv.R.layout.list_row_video_exclusive, parent, attachToParent, component);
    }
}
