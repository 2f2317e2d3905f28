/*
 * Declares the two views and the comment-model variable of the "show more" comment row layout, and
 * offers static inflate methods that return a binding for it. The constructor only stores the
 * given views in final fields.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowCommentsShowMoreBinding extends ViewDataBinding {

  /**
   * Declared as a ConstraintLayout despite the name; it is filled once in the constructor.
   */
  @NonNull
  public final ConstraintLayout imagePoster;

  @NonNull
  public final AppCompatTextView textShowMore;

  @Bindable
  public AppListRowModel.CommentList mObj;

  /**
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ListRowCommentsShowMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout imagePoster, AppCompatTextView textShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePoster = imagePoster;
    this.textShowMore = textShowMore;
  }

  @NonNull
  public static ListRowCommentsShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListRowCommentsShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_row_comments_show_more and returns the binding created for it.
    return ViewDataBinding.<ListRowCommentsShowMoreBinding>inflateInternal(inflater, R.layout.list_row_comments_show_more, root, attachToRoot, component);
  }
}
