/*
 * Binds a main-menu row to a MainMenuItem. mapBindings finds all four views by binding tag, and
 * setObj or invalidateAll set a dirty bit. executeBindings passes the item to setMenuIcon,
 * setMenuTitle and setMenuSelected for the icon, the label and the underline view. Each view
 * carries a binding expression, so no id table is needed.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowMainMenuBindingImpl extends ListRowMainMenuBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListRowMainMenuBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are root 0, icon 1, label 2 and underline 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // All four views were located by tag, so all four tags are cleared.
        this.headerIcon.setTag(null);
        this.headerLabel.setTag(null);
        this.rowMainMenuRoot.setTag(null);
        this.underlineView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass call the three adapters with obj still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of obj
        if (5 == variableId) {
            // A value of another type under id 5 fails this cast; null passes.
            setObj((ir.garvino.android.data.local.MainMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable ir.garvino.android.data.local.MainMenuItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 5 before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a concurrent setObj set a new bit for a later pass.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.MainMenuItem obj = mObj;
        // There is no separate bit per view, so any change reruns all three adapters. Example:
        // after setObj, 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.setMenuIcon(this.headerIcon, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setMenuTitle(this.headerLabel, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setMenuSelected(this.underlineView, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
