/*
 * Declares the binding for the main slider row layout. It holds the layout's single image view and
 * the slider item bound to it. Its inflate methods build an instance from the layout resource, and
 * a subclass supplies the logic that moves the item into the image.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowMainSliderBinding extends ViewDataBinding {
  /**
   * The slider item read on each binding pass. It stays null until a subclass setter assigns it.
   */
  public AppListRowModel.SliderList mObj;

  /**
   * Filled once by the constructor and never reassigned, so it stays the same view object for the
   * life of the binding.
   */
  public final AppCompatImageView image;

  public ListRowMainSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Passes the default component. Call the overload below to supply another one.
   */
  public static ListRowMainSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.list_row_main_slider through the data binding library. With attachToRoot
   * true, the inflated tree is added to root. The component is handed on with the layout id.
   */
  public static ListRowMainSliderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListRowMainSliderBinding>inflateInternal(inflater, R.layout.list_row_main_slider, root, attachToRoot, component);
  }
}
