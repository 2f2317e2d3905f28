/*
 * Declares typed handles to the artist-detail screen's views (the info and video cards, the list
 * container, two guidelines, the root and a message view) and the ArtistDetailViewModel slot. A
 * concrete subclass supplies each view through the constructor and implements setViewModel. The
 * view fields are final, while the model can be replaced.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.ArtistDetailViewModel;
import ir.garvino.android.widgets.ArtistMoreInfoCardView;
import ir.garvino.android.widgets.ArtistVideoDetailViewCardView;
import ir.garvino.android.widgets.TvMessageView;

@SuppressWarnings("unchecked")
public abstract class FragmentArtistDetailBinding extends ViewDataBinding {
  @NonNull
  public final ArtistMoreInfoCardView artistDetailInfoView;

  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArtistVideoDetailViewCardView videoDetailInfoView;

  @NonNull
  public final TvMessageView viewMessage;

  /**
   * Assigned through setViewModel, which also schedules a rebind. It is null until a model is set,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  public ArtistDetailViewModel mViewModel;

  public FragmentArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArtistMoreInfoCardView artistDetailInfoView, FrameLayout containerList,
      Guideline guidelineFirst, Guideline guidelineSecond, ConstraintLayout root,
      ArtistVideoDetailViewCardView videoDetailInfoView, TvMessageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistDetailInfoView = artistDetailInfoView;
    this.containerList = containerList;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.root = root;
    this.videoDetailInfoView = videoDetailInfoView;
    this.viewMessage = viewMessage;
  }

  /**
   * An implementation must store the model and request a rebind so that viewMessage reflects the
   * new model.
   */
  public abstract void setViewModel(@Nullable ArtistDetailViewModel viewModel);

  @Nullable
  public ArtistDetailViewModel getViewModel() {
    return mViewModel;
  }
}
