/*
 * Declares the binding for the season row layout. It holds a poster image, the layout's
 * ConstraintLayout and a title text view, plus the bound season item. Its inflate methods build an
 * instance from the layout resource. The implementing class loads the poster and title from the
 * item.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;
import ir.garvino.android.widget.PosterImageView;

public abstract class ListRowSeasonBinding extends ViewDataBinding {
  /**
   * The season item read on each binding pass. It is null until set.
   */
  public AppListRowModel.Season mObj;

  public final PosterImageView posterImageView;

  /**
   * This field is the layout's ConstraintLayout. Inside the constructors it is shadowed by the
   * View parameter of the same name, so only this.root reaches the field there.
   */
  public final ConstraintLayout root;

  public final AppCompatTextView videoTitle;

  /**
   * Views arrive in alphabetical order of name: poster, root, then title. The implementing class
   * must pass them in that order.
   */
  public ListRowSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PosterImageView posterImageView, ConstraintLayout root, AppCompatTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImageView = posterImageView;
    this.root = root;
    this.videoTitle = videoTitle;
  }

  public static ListRowSeasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListRowSeasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.list_row_season. With attachToRoot true, the inflated tree is added to
    // root. The component is passed to the data binding library along with the layout id.
    return ViewDataBinding.<ListRowSeasonBinding>inflateInternal(inflater, R.layout.list_row_season, root, attachToRoot, component);
  }
}
