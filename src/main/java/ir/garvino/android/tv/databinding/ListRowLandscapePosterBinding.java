/*
 * Base binding for a layout whose only bound value is a WidgetPoster held in mObj; it declares no
 * view fields of its own.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowLandscapePosterBinding extends ViewDataBinding {

    @Bindable
    public ir.garvino.android.data.local.AppListRowModel.WidgetPoster mObj;

    public ListRowLandscapePosterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
