/*
 * Declares the views and the comment-model variable of the horizontal comment row layout, and
 * offers static inflate methods that return a binding for that layout. The constructor only copies
 * the views it is given into final fields. The mObj field is written by a subclass setter and read
 * whenever the bindings run.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;
import ir.garvino.android.widget.PersonPhotoView;

/**
 * list row comment view
 *
 */
public abstract class ListRowCommentHorizontalBinding extends ViewDataBinding {

  /**
   * Each view field is final and filled once by the constructor with a view that has already been
   * resolved from the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final PersonPhotoView image;

  @NonNull
  public final ConstraintLayout imageBackground;

  @NonNull
  public final MaterialTextView textComment;

  @NonNull
  public final MaterialTextView textDate;

  @NonNull
  public final MaterialTextView textName;

  @Bindable
  public AppListRowModel.CommentList mObj;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the set of observable fields
   * it tracks.
   */
  public ListRowCommentHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View divider, PersonPhotoView image,
      ConstraintLayout imageBackground, MaterialTextView textComment, MaterialTextView textDate,
      MaterialTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.image = image;
    this.imageBackground = imageBackground;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textName = textName;
  }

  @NonNull
  public static ListRowCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListRowCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_row_comment_horizontal with the usual LayoutInflater root and
    // attach semantics, and returns the binding created for it.
    return ViewDataBinding.<ListRowCommentHorizontalBinding>inflateInternal(inflater, R.layout.list_row_comment_horizontal, root, attachToRoot, component);
  }
}
