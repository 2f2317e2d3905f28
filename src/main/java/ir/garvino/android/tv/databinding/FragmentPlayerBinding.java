/*
 * Abstract base binding for the player fragment layout. It holds final, non-null references to the
 * media3 PlayerView and the poster, progress, ads counter, skip, start-from-beginning,
 * next-episode, watermark, ISP message and title/description views, plus the bindable
 * PlayerViewModel. A subclass supplies the mapped views through this constructor and implements
 * setViewModel. getViewModel only returns the stored mViewModel field, so it reflects whatever the
 * subclass last assigned.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.viewmodel.PlayerViewModel;
import ir.garvino.android.widget.PosterImageView;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
    /**
     * A FrameLayout container; the text shown inside it is referenced separately as
     * adsCounterText.
     */
    @NonNull
    public final FrameLayout adsCounter;
    @NonNull
    public final AppCompatTextView adsCounterText;
    @NonNull
    public final AppCompatButton buttonBack;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintNextEpisode;
    @NonNull
    public final FrameLayout frameSkipEndTitration;
    @NonNull
    public final FrameLayout frameSkipStartTitration;
    @NonNull
    public final FrameLayout frameStartFromBeginning;
    @NonNull
    public final AppCompatImageView imageCancelSkip;
    @NonNull
    public final AppCompatImageView imageWatermark;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ispBackgroundView;
    @NonNull
    public final AppCompatImageView ispImageView;
    /**
     * The media3 PlayerView that renders playback.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final PosterImageView posterImageView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final View progressBackground;
    @NonNull
    public final AppCompatTextView progressViewSkip;
    @NonNull
    public final MaterialTextView textIspMessage;
    @NonNull
    public final AppCompatTextView textSkipStartTitration;
    @NonNull
    public final AppCompatTextView textStartFromBeginning;
    @NonNull
    public final AppCompatTextView textVideoDescription;
    @NonNull
    public final AppCompatTextView textVideoTitle;

    @Bindable
    public PlayerViewModel mViewModel;

    /**
     * Arguments are assigned strictly by position. Several parameters share a type (many
     * AppCompatTextView, FrameLayout and AppCompatImageView), so passing two of them in swapped
     * order would compile and silently bind the wrong views.
     */
    public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adsCounter, AppCompatTextView adsCounterText, AppCompatButton buttonBack,
        ConstraintLayout constraintLayout, ConstraintLayout constraintNextEpisode,
        FrameLayout frameSkipEndTitration, FrameLayout frameSkipStartTitration,
        FrameLayout frameStartFromBeginning, AppCompatImageView imageCancelSkip,
        AppCompatImageView imageWatermark, View ispBackgroundView, AppCompatImageView ispImageView,
        PlayerView playerView, PosterImageView posterImageView, ProgressBar progress,
        View progressBackground, AppCompatTextView progressViewSkip,
        MaterialTextView textIspMessage, AppCompatTextView textSkipStartTitration,
        AppCompatTextView textStartFromBeginning, AppCompatTextView textVideoDescription,
        AppCompatTextView textVideoTitle) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass's expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsCounter = adsCounter;
        this.adsCounterText = adsCounterText;
        this.buttonBack = buttonBack;
        this.constraintLayout = constraintLayout;
        this.constraintNextEpisode = constraintNextEpisode;
        this.frameSkipEndTitration = frameSkipEndTitration;
        this.frameSkipStartTitration = frameSkipStartTitration;
        this.frameStartFromBeginning = frameStartFromBeginning;
        this.imageCancelSkip = imageCancelSkip;
        this.imageWatermark = imageWatermark;
        this.ispBackgroundView = ispBackgroundView;
        this.ispImageView = ispImageView;
        this.playerView = playerView;
        this.posterImageView = posterImageView;
        this.progress = progress;
        this.progressBackground = progressBackground;
        this.progressViewSkip = progressViewSkip;
        this.textIspMessage = textIspMessage;
        this.textSkipStartTitration = textSkipStartTitration;
        this.textStartFromBeginning = textStartFromBeginning;
        this.textVideoDescription = textVideoDescription;
        this.textVideoTitle = textVideoTitle;
    }

    /**
     * Abstract, so the subclass decides how assigning the view model marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

    /**
     * Returns null until a view model has been assigned, since the field starts at its default
     * null.
     */
    @Nullable
    public PlayerViewModel getViewModel() {
        return mViewModel;
    }
}
