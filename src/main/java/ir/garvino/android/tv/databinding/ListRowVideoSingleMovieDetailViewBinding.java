/*
 * Holds typed references to every view of the list_row_video_single_movie_detail_view layout, plus
 * three variables that feed it: a row timer listener, a Video.DetailModel.Local detail model and a
 * Lifecycle. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal. That
 * call returns a concrete subclass, which fills the final view fields once through this
 * constructor and later copies variable changes into the views. Callers inflate first, then set
 * the variables. They can read the view fields whenever they need to work with a view directly.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.Video;
import ir.garvino.android.tv.R;
import ir.garvino.android.utils.RowTimerFinishListener;
import ir.garvino.android.widgets.countdown.CountDownView;

/**
 * Instances come from inflate, which returns the subclass that implements the setters and the
 * binding pass.
 */
public abstract class ListRowVideoSingleMovieDetailViewBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrierGenres;

  @NonNull
  public final Barrier barrierPoster;

  @NonNull
  public final AppCompatImageView buttonBookmark;

  @NonNull
  public final AppCompatButton buttonPlay;

  @NonNull
  public final AppCompatButton buttonPreview;

  @NonNull
  public final CountDownView countDownTimer;

  /**
   * Declared as a plain View, unlike guidelineVertical, so only View methods can be called on it
   * through this field.
   */
  @NonNull
  public final View guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final AppCompatTextView textGenreFour;

  @NonNull
  public final AppCompatTextView textGenreOne;

  @NonNull
  public final AppCompatTextView textGenreThree;

  @NonNull
  public final AppCompatTextView textGenreTwo;

  @NonNull
  public final MaterialTextView textProfileRestricted;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewOverlayBottom;

  @NonNull
  public final View viewOverlayRight;

  /**
   * Listener passed to countDownTimer during binding; it holds null until a value is set.
   */
  public RowTimerFinishListener mRowTimerIsFinished;

  /**
   * Detail model behind the title, cover, genres, buttons and countdown. No setter for it is
   * declared at this level, so code that holds only this type sets it through setVariable.
   */
  public Video.DetailModel.Local mObj;

  /**
   * Lifecycle given to countDownTimer as the target of its lifecycle observer.
   */
  public Lifecycle mLifecycle;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. Every view argument must already be cast to its declared type, because these final
   * fields are assigned only here.
   */
  public ListRowVideoSingleMovieDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierGenres, Barrier barrierPoster,
      AppCompatImageView buttonBookmark, AppCompatButton buttonPlay, AppCompatButton buttonPreview,
      CountDownView countDownTimer, View guidelineHorizontal, Guideline guidelineVertical,
      AppCompatImageView imageCover, ConstraintLayout root, AppCompatTextView textDescription,
      AppCompatTextView textDuration, AppCompatTextView textGenreFour,
      AppCompatTextView textGenreOne, AppCompatTextView textGenreThree,
      AppCompatTextView textGenreTwo, MaterialTextView textProfileRestricted,
      AppCompatTextView textTitle, View viewOverlayBottom, View viewOverlayRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierGenres = barrierGenres;
    this.barrierPoster = barrierPoster;
    this.buttonBookmark = buttonBookmark;
    this.buttonPlay = buttonPlay;
    this.buttonPreview = buttonPreview;
    this.countDownTimer = countDownTimer;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.imageCover = imageCover;
    this.root = root;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textGenreFour = textGenreFour;
    this.textGenreOne = textGenreOne;
    this.textGenreThree = textGenreThree;
    this.textGenreTwo = textGenreTwo;
    this.textProfileRestricted = textProfileRestricted;
    this.textTitle = textTitle;
    this.viewOverlayBottom = viewOverlayBottom;
    this.viewOverlayRight = viewOverlayRight;
  }

  /**
   * Implemented by the subclass. It stores the listener and schedules a rebind; a null value is
   * accepted and reaches countDownTimer as null.
   */
  public abstract void setRowTimerIsFinished(@Nullable RowTimerFinishListener rowTimerIsFinished);

  public abstract void setLifecycle(@Nullable Lifecycle lifecycle);

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * params and the caller adds the returned root itself.
   */
  @NonNull
  public static ListRowVideoSingleMovieDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListRowVideoSingleMovieDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListRowVideoSingleMovieDetailViewBinding>inflateInternal(inflater, R.layout.list_row_video_single_movie_detail_view, parent, attachToParent, component);
  }
}
