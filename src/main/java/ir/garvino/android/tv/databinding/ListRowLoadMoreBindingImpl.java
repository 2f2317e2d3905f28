/*
 * Binds the load-more row, whose root view is the TvMessageView itself, to a LoadMore value.
 * setObj or invalidateAll set a dirty bit and request a rebind. executeBindings then reads the
 * message model from obj and hands it to updateState on the view.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowLoadMoreBindingImpl extends ListRowLoadMoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed, because the only view is slot 0, the root, which is found by its
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ListRowLoadMoreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.garvino.android.widgets.TvMessageView) bindings[0]
            );
        // setRootTag stores the binding under a keyed tag, separate from the plain tag cleared
        // here, so both calls on the same view do not conflict.
        this.test.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass call updateState even with obj null.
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
            // Any non-LoadMore value under id 5 fails this cast; null is accepted.
            setObj((ir.garvino.android.data.local.AppListRowModel.LoadMore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.LoadMore Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear happen together, so a concurrent setObj is picked up by a later
            // pass.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.LoadMore obj = mObj;
        dev.elsazo.android.widget.data.MessageModel testMessageModel = null;
        // With obj null, the model stays null and updateState still runs with null. Example: right
        // after construction, flags are 0x2 and obj is null, so the view gets updateState(null).
        if (((dirtyFlags & 0x3L) != 0) && (obj != null)) {
            testMessageModel = obj.getMessageModel();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.test.updateState(testMessageModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
