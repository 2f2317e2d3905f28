/*
 * Binds a season header row to one nullable header model, writing only its title. setObj sets bit
 * 0x1 and requests a rebind, and executeBindings clears the flags under the instance lock and
 * writes the title through CoreBindingAdaptersKt.setSeasonTitle. The RecyclerView is mapped by id
 * only, so it is passed to the parent but never written here. The constructor ends with
 * invalidateAll so the title is written on the first pass even before any model is set.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class ListRowSeasonHeaderBindingImpl extends ListRowSeasonHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler gets slot 2 by its id; the root is slot 0 and the title slot 1 by their
        // tags, which gives an array size of 3.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowSeasonHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowSeasonHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The root is stored here because the abstract parent holds only the recycler and the
        // title.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout full invalidation is bit 0x2, because only one variable holds bit
                // 0x1.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted here; any other id returns false and the value is ignored.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SeasonListHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.SeasonListHeader Obj) {
        // The field is written outside the lock and the bit is set inside it; the title changes
        // only when the next executeBindings runs.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SeasonListHeader obj = mObj;

        // 0x3 is the obj bit or full invalidation, so any pending work rewrites the title. A null
        // obj on the first pass is handed to setSeasonTitle unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.setSeasonTitle(this.textTitle, obj);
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
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
