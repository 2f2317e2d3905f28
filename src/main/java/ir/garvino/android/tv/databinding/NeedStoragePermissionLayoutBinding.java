/*
 * Gives typed access to the four text views of need_storage_permission_layout: a title, a
 * description, and two text views named as download and reminder buttons. The layout declares no
 * binding variables here, so the binding only inflates the layout and holds the view references.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class NeedStoragePermissionLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final AppCompatTextView btnReminder;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  public NeedStoragePermissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDownload, AppCompatTextView btnReminder,
      AppCompatTextView textDescription, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnReminder = btnReminder;
    this.textDescription = textDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default binding component and forwards to the two-argument form.
   */
  @NonNull
  public static NeedStoragePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches. The root's layout_* attributes therefore produce
   * no container layout params, and the caller must place the root itself.
   */
  @NonNull
  public static NeedStoragePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NeedStoragePermissionLayoutBinding>inflateInternal(inflater, R.layout.need_storage_permission_layout, null, false, component);
  }
}
