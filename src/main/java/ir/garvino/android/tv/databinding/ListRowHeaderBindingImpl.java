/*
 * Binds a header model onto a single text view that is the root of the layout, through
 * BindingAdaptersKt.setHeaderTitle. setObj sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and runs the adapter if either was set.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.utils.BindingAdaptersKt;

public class ListRowHeaderBindingImpl extends ListRowHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    /**
     * Root text view; it is kept here because the base class declares no field for it.
     */
    public final AppCompatTextView mboundView0;

    public ListRowHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding only the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-bits value with 0x2, so the first pass still runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is recognised; other ids return false, and a mistyped value throws
        // ClassCastException.
        if (5 == variableId) {
            setObj((AppListRowModel.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(AppListRowModel.Header Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // ORs so a pending 0x2 survives; 0x3 & 0x3 is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never come in this way.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset together so a concurrent setObj bit is kept for the next pass.
            mDirtyFlags = 0;
        }
        AppListRowModel.Header obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.setHeaderTitle(this.mboundView0, obj);
        }
    }
}
