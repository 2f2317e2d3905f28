/*
 * Binds an episode row to a season-episode model and a row click listener. Setters store their
 * value, set a dirty bit and request a rebind. executeBindings takes the bits, attaches the click
 * callback only on a full invalidation, and restyles the root and title when obj changes or
 * everything is invalidated. Clicks on the root go through mCallback40 to
 * _internalCallbackOnClick, which reads the current obj and listener when the click happens, so a
 * listener change takes effect without rewriting any view.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowSeasonEpisodeBindingImpl extends ListRowSeasonEpisodeBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no id-only views: the root in slot 0 and the title in slot 1 are both
        // found by their tags, which gives an array size of 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowSeasonEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowSeasonEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is kept here because the abstract parent exposes only the title view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x4 and 0x5), so the next
                // pass reattaches the click callback and restyles the row.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 5 and 8 match those the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SeasonEpisode) variable);
        }
        else if (8 == variableId) {
            setRowClickListener((ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.SeasonEpisode Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SeasonEpisode obj = mObj;

        // Only a full invalidation attaches the callback: the first binding after construction, or
        // a later invalidateAll. A pass triggered by setObj alone leaves the existing listener in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback40);
        }
        // 0x5 is the obj bit (0x1) or full invalidation (0x4). For example, flags of 0x2 from
        // setRowClickListener alone skip this block. A null obj is passed to the adapters
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setCustomizeView(this.mboundView0, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setCustomizeEpisode(this.textTitle, obj);
        }
    }
    public final android.view.View.OnClickListener mCallback40;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        ir.garvino.android.data.local.AppListRowModel.SeasonEpisode obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener = mRowClickListener;



        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {




            rowClickListener.onClick(obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
