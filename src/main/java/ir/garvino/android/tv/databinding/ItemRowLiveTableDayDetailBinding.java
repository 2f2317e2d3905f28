/*
 * Exposes the views of a live-table detail row as final fields, each set once by the constructor:
 * a guideline, a play icon, time and title texts, and a plain line view. Subclasses pass in views
 * they have already located. The static inflate methods build the row with no parent and return
 * the typed binding.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public abstract class ItemRowLiveTableDayDetailBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final AppCompatTextView txtTime;

    @NonNull
    public final AppCompatTextView txtTitle;

    @NonNull
    public final View whiteLine;

    /**
     * _localFieldCount is the number of observable fields that the binding tracks; the
     * implementation passes 0.
     */
    public ItemRowLiveTableDayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline2
        , ImageView ivPlay
        , AppCompatTextView txtTime
        , AppCompatTextView txtTitle
        , View whiteLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline2 = guideline2;
        this.ivPlay = ivPlay;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.whiteLine = whiteLine;
    }
    public static ItemRowLiveTableDayDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRowLiveTableDayDetailBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attach set to false, the root gets no layout params from a
        // container at inflation time.
        return ViewDataBinding.<ItemRowLiveTableDayDetailBinding>inflateInternal(inflater, R.layout.item_row_live_table_day_detail, null, false, component);
    }
}
