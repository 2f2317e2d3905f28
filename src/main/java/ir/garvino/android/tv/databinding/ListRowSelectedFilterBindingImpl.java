/*
 * Binds a selected-filter row to one nullable filter model and writes only its title, through
 * BindingAdaptersKt.setFilterTitle. setObj sets bit 0x1 and requests a rebind, and executeBindings
 * clears the flags under the lock and writes the title when bit 0x1 or the full-invalidation bit
 * 0x2 is set. The clear-filter image is mapped by id and passed to the parent, but the binding
 * never touches it. The constructor calls invalidateAll last so the title is written once even
 * before a model is set.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class ListRowSelectedFilterBindingImpl extends ListRowSelectedFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The clear image gets slot 2 by its id; the root (slot 0) and the title (slot 1) come
        // from their tags, which gives an array size of 3.
        sViewsWithIds.put(R.id.image_clear_filter, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowSelectedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowSelectedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is kept here because the abstract parent exposes only the image and the title.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation and falls inside the 0x3 mask, so the title is
                // rewritten on the next pass.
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
        // Only id 5 is known; any other id returns false.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.FilterGrid) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.FilterGrid Obj) {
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
        ir.garvino.android.data.local.AppListRowModel.FilterGrid obj = mObj;

        // With flags of 0x1, 0x2 or both, the title is rewritten; a null obj is passed to
        // setFilterTitle unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setFilterTitle(this.textTitle, obj);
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
