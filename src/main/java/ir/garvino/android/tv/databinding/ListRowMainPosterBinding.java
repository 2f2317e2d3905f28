/*
 * Declares the ten views and the bindable SliderList of the main poster row, plus inflate helpers
 * for R.layout.list_row_main_poster. The concrete subclass passes its mapped views through the
 * constructor in this parameter order. It binds the countdown timer, both images and both texts
 * from mObj.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ListRowMainPosterBinding extends ViewDataBinding {
    /**
     * Receives a time string and an offset from the subclass's executeBindings, and its visibility
     * is set by an adapter from the same two values.
     */
    @NonNull
    public final ir.garvino.android.widgets.countdown.CountDownView countDownTimer;
    /**
     * The subclass's executeBindings writes nothing to the three guidelines or the two overlay
     * views. They are exposed only for direct access.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineHorizontal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineVertical2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textSchedule;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    @NonNull
    public final android.view.View viewOverlayBottom;
    @NonNull
    public final android.view.View viewOverlayRight;
    /**
     * Read in executeBindings. A null value yields a null offset and a null countdown string
     * there.
     */
    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.SliderList mObj;

    public ListRowMainPosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.garvino.android.widgets.countdown.CountDownView countDownTimer
        , androidx.constraintlayout.widget.Guideline guidelineHorizontal
        , androidx.constraintlayout.widget.Guideline guidelineVertical
        , androidx.constraintlayout.widget.Guideline guidelineVertical2
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatImageView imageLogo
        , com.google.android.material.textview.MaterialTextView textSchedule
        , com.google.android.material.textview.MaterialTextView textTitle
        , android.view.View viewOverlayBottom
        , android.view.View viewOverlayRight
    ) {
        // The subclass passes 0 as _localFieldCount, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimer = countDownTimer;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.guidelineVertical2 = guidelineVertical2;
        this.image = image;
        this.imageLogo = imageLogo;
        this.textSchedule = textSchedule;
        this.textTitle = textTitle;
        this.viewOverlayBottom = viewOverlayBottom;
        this.viewOverlayRight = viewOverlayRight;
    }
    @NonNull
    public static ListRowMainPosterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListRowMainPosterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true and returns the binding that
        // DataBindingUtil creates for this layout.
        return ViewDataBinding.<ListRowMainPosterBinding>inflateInternal(inflater, R.layout.list_row_main_poster, root, attachToRoot, component);
    }
}
