/*
 * Declares typed references to the six views of a TV message layout, along with one bindable
 * variable, a TvMessageView, that the layout's expressions read. A subclass supplies the views to
 * the constructor, which assigns each once, and implements setMessageView to store the variable
 * and schedule a rebind.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTvMessageBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final AppCompatTextView textDescription;
    @NonNull
    public final AppCompatTextView textTitle;

    // variables
    @Bindable
    public ir.garvino.android.widgets.TvMessageView mMessageView;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the view parameters follow the
     * same order as the fields.
     */
    public ViewTvMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        , AppCompatButton button
        , AppCompatImageView image
        , ProgressBar progress
        , AppCompatTextView textDescription
        , AppCompatTextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.button = button;
        this.image = image;
        this.progress = progress;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    // variable setters and getters
    public abstract void setMessageView(@Nullable ir.garvino.android.widgets.TvMessageView MessageView);

}
