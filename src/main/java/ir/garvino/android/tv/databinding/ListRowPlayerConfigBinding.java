/*
 * Declares the binding for the player config row layout. It holds the layout's recycler and title
 * text views plus two variables: a section list item and a row click listener. The inflate methods
 * build an instance from the layout resource. The subclass decides how, and whether, each variable
 * reaches the views.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.adapter.AppBaseStaticAdapter;
import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;

public abstract class ListRowPlayerConfigBinding extends ViewDataBinding {
  /**
   * The section item passed to the recycler and title when bindings run. It is null until set.
   */
  public AppListRowModel.Config.SectionList mObj;

  /**
   * Written only by the subclass's setRowClickListener and returned unchanged by
   * getRowClickListener.
   */
  public AppBaseStaticAdapter.RowClickListener mRowClickListener;

  public final RecyclerView recycler;

  public final MaterialTextView textTitle;

  public ListRowPlayerConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, MaterialTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  /**
   * Passes the default component. Use the overload below to supply another one.
   */
  public static ListRowPlayerConfigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.list_row_player_config. With attachToRoot true, the inflated tree is added
   * to root. The component is passed to the data binding library along with the layout id.
   */
  public static ListRowPlayerConfigBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListRowPlayerConfigBinding>inflateInternal(inflater, R.layout.list_row_player_config, root, attachToRoot, component);
  }

  public abstract void setRowClickListener(AppBaseStaticAdapter.RowClickListener rowClickListener);

  public AppBaseStaticAdapter.RowClickListener getRowClickListener() {
    return mRowClickListener;
  }
}
