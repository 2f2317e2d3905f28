/*
 * Holds typed references to the views of the list_row_video_vitrine layout: eight badge image
 * views, a VitrinePosterImageView for the poster and the ConstraintLayout root. It also holds the
 * AppListRowModel.VitrineList variable that feeds those views. The inflate overloads build the
 * concrete subclass from the layout id. That subclass fills the final fields through this
 * constructor and then copies the variable into the views.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;
import ir.garvino.android.widget.VitrinePosterImageView;

public abstract class ListRowVideoVitrineBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageFlagAudioBook;

  @NonNull
  public final AppCompatImageView imageFlagCinemaOnline;

  @NonNull
  public final AppCompatImageView imageFlagComingSoon;

  @NonNull
  public final AppCompatImageView imageFlagExclusive;

  @NonNull
  public final AppCompatImageView imageFlagExclusiveDub;

  @NonNull
  public final AppCompatImageView imageFlagFree;

  @NonNull
  public final AppCompatImageView imageFlagInProduction;

  @NonNull
  public final AppCompatImageView imageFlagNew;

  @NonNull
  public final VitrinePosterImageView posterImageView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Row model currently bound. No setter is declared at this level, so it is set through
   * setVariable or through the subclass's setObj.
   */
  public AppListRowModel.VitrineList mObj;

  /**
   * The fields are final and assigned only here, so the same view objects stay in place for as
   * long as the binding exists.
   */
  public ListRowVideoVitrineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageFlagAudioBook, AppCompatImageView imageFlagCinemaOnline,
      AppCompatImageView imageFlagComingSoon, AppCompatImageView imageFlagExclusive,
      AppCompatImageView imageFlagExclusiveDub, AppCompatImageView imageFlagFree,
      AppCompatImageView imageFlagInProduction, AppCompatImageView imageFlagNew,
      VitrinePosterImageView posterImageView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFlagAudioBook = imageFlagAudioBook;
    this.imageFlagCinemaOnline = imageFlagCinemaOnline;
    this.imageFlagComingSoon = imageFlagComingSoon;
    this.imageFlagExclusive = imageFlagExclusive;
    this.imageFlagExclusiveDub = imageFlagExclusiveDub;
    this.imageFlagFree = imageFlagFree;
    this.imageFlagInProduction = imageFlagInProduction;
    this.imageFlagNew = imageFlagNew;
    this.posterImageView = posterImageView;
    this.root = root;
  }

  /**
   * The three-argument form forwards to the four-argument one with the default binding component.
   */
  @NonNull
  public static ListRowVideoVitrineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates list_row_video_vitrine using parent for layout params, and attaches the root only
   * when attachToParent is true.
   */
  @NonNull
  public static ListRowVideoVitrineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListRowVideoVitrineBinding>inflateInternal(inflater, R.layout.list_row_video_vitrine, parent, attachToParent, component);
  }
}
