/*
 * Holds references to the two views of a franchise show-more row, a layout named imagePoster and a
 * show-more text, with no model variable and no inflate helper of its own.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowFranchiseShowMoreBinding extends ViewDataBinding {
    public final ConstraintLayout imagePoster;
    public final AppCompatTextView textShowMore;

    public ListRowFranchiseShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout imagePoster
        , AppCompatTextView textShowMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePoster = imagePoster;
        this.textShowMore = textShowMore;
    }
}
