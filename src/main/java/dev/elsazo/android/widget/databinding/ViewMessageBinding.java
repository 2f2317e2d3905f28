/*
 * Abstract data-binding base for the message layout that holds seven child views as non-null final
 * fields: a Lottie animation, two buttons, an image, a progress bar and two text views. Its
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and stores each view once, so subclasses only supply them.
 */
package dev.elsazo.android.widget.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewMessageBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialTextView textDescription;

    @NonNull
    public final MaterialTextView textTitle;

    /**
     * The first text view argument becomes textDescription and the second becomes textTitle, so
     * callers must pass the views in this order.
     */
    public ViewMessageBinding(Object obj, @NonNull View view, int localFieldCount, @NonNull LottieAnimationView lottieAnimationView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull AppCompatImageView appCompatImageView, @NonNull ProgressBar progressBar, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        super(obj, view, localFieldCount);
        this.animation = lottieAnimationView;
        this.button = materialButton;
        this.button2 = materialButton2;
        this.image = appCompatImageView;
        this.progress = progressBar;
        this.textDescription = materialTextView;
        this.textTitle = materialTextView2;
    }
}
