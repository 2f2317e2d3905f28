/*
 * Binds a filter-grid model onto a row of three views: the root layout, a clear-filter image and a
 * title text. setVariable or setObj stores the model, sets dirty bit 0x1 and asks for a rebind,
 * and invalidateAll sets bit 0x2. executeBindings then takes and clears those flags under the
 * lock. If either bit was set, it pushes the model into all three views through the
 * BindingAdaptersKt adapters. mDirtyFlags is the state the setters and the binding pass share.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.utils.BindingAdaptersKt;

public class ListRowFilterBindingImpl extends ListRowFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so a
     * new binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ListRowFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for three slots: index 0 is the root layout, 1 the clear-filter image and 2 the
        // title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to place these views in the array.
        this.imageClearFilter.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed into a full rebind. Either
                // bit leads to the same work in executeBindings.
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
        // Only id 5 is accepted. A value of the wrong type throws ClassCastException; any other id
        // returns false and leaves the binding unchanged.
        if (5 == variableId) {
            setObj((AppListRowModel.FilterGrid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(AppListRowModel.FilterGrid Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The OR keeps a pending 0x2: for example 0x2 | 0x1 = 0x3, which still passes the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step. A setObj arriving during the pass
            // then sets a bit for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        AppListRowModel.FilterGrid obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
                // The same adapter runs on both the clear-filter image and the root layout, while
                // the title gets setFilterTitle.
                BindingAdaptersKt.setCategoryFilterTitle(this.imageClearFilter, obj);
                BindingAdaptersKt.setCategoryFilterTitle(this.mboundView0, obj);
                BindingAdaptersKt.setFilterTitle(this.textTitle, obj);
        }
    }
}
