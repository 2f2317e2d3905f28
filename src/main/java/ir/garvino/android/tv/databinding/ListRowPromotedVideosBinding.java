/*
 * Declares the binding for the promoted video row layout. It holds ten views and one bound
 * variable, the promoted video item. The implementing class writes the poster and six text views
 * from that item. The barrier and opacity image are only exposed as fields. The inflate methods
 * build an instance from the layout resource.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;
import ir.garvino.android.widgets.PromotedVideoImageView;

public abstract class ListRowPromotedVideosBinding extends ViewDataBinding {
  /**
   * The promoted video item read on each binding pass. It is null until set.
   */
  public AppListRowModel.WidgetPromotedVideo mObj;

  /**
   * barrierRate and imageOpacity are found by view id rather than by binding tag. No binding
   * expression writes to them.
   */
  public final Barrier barrierRate;

  public final AppCompatImageView imageOpacity;

  /**
   * The poster image for the item is loaded into this custom widget during binding.
   */
  public final PromotedVideoImageView imagePoster;

  /**
   * The root of the layout. The implementing class passes index 0 of its view array here.
   */
  public final ConstraintLayout promotedVideoBackground;

  public final MaterialTextView textCountry;

  public final MaterialTextView textImdbRate;

  public final MaterialTextView textTagOne;

  public final MaterialTextView textTagTwo;

  public final MaterialTextView textTitle;

  public final MaterialTextView textUserRate;

  public ListRowPromotedVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierRate, AppCompatImageView imageOpacity,
      PromotedVideoImageView imagePoster, ConstraintLayout promotedVideoBackground,
      MaterialTextView textCountry, MaterialTextView textImdbRate, MaterialTextView textTagOne,
      MaterialTextView textTagTwo, MaterialTextView textTitle, MaterialTextView textUserRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRate = barrierRate;
    this.imageOpacity = imageOpacity;
    this.imagePoster = imagePoster;
    this.promotedVideoBackground = promotedVideoBackground;
    this.textCountry = textCountry;
    this.textImdbRate = textImdbRate;
    this.textTagOne = textTagOne;
    this.textTagTwo = textTagTwo;
    this.textTitle = textTitle;
    this.textUserRate = textUserRate;
  }

  public static ListRowPromotedVideosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListRowPromotedVideosBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.list_row_promoted_videos. With attachToRoot true, the inflated tree is
    // added to root. The component is passed to the data binding library along with the layout id.
    return ViewDataBinding.<ListRowPromotedVideosBinding>inflateInternal(inflater, R.layout.list_row_promoted_videos, root, attachToRoot, component);
  }
}
