/*
 * Declares an image view, a radio button and two bindable variables, a config option model and a
 * row click listener, for a config option row. The constructor stores the two views in final
 * fields.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.adapter.AppBaseStaticAdapter;
import ir.garvino.android.data.local.AppListRowModel;

public abstract class ListRowConfigOptionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatRadioButton radioTitle;

  @Bindable
  public AppListRowModel.Config.OptionList mObj;

  @Bindable
  public AppBaseStaticAdapter.RowClickListener mRowClickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view is stored once.
   */
  public ListRowConfigOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, AppCompatRadioButton radioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.radioTitle = radioTitle;
  }
}
