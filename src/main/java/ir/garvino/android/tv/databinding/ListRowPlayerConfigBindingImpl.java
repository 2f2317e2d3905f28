/*
 * Implements the player config row binding with a dirty-bit field. A full rebind is bit 0x4 and a
 * new section item is bit 0x1. setVariable routes id 5 to the item and id 8 to the listener. Only
 * the item path sets a bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then applies section enablement to both views and the section title to the text view.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListRowPlayerConfigBindingImpl extends ListRowPlayerConfigBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowPlayerConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the view array. Index 0 is the root layout, 1 is the title text and 2
        // is the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowPlayerConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit in this class is 0x4. The mask in executeBindings pairs it
                // with the item bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setObj and id 8 goes to setRowClickListener. Every other id returns false
        // and changes nothing.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Config.SectionList) variable);
        }
        else if (8 == variableId) {
            setRowClickListener((ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.Config.SectionList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener RowClickListener) {
        // Only assigns the field. No dirty bit is set, no change is notified and no rebind is
        // requested, so the views do not refresh because of this call.
        this.mRowClickListener = RowClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a concurrent setObj from being lost. Its
            // bit is set afresh and starts another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Config.SectionList obj = mObj;
        // The mask 0x5 joins the item bit 0x1 and the full-rebind bit 0x4. For example, after
        // setObj the flags are 0x1, and 0x1 & 0x5 = 1, so all three calls run. The recycler and
        // the title both get setEnableSection with the same item, while only the title also gets
        // its text.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.setEnableSection(this.recycler, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setSectionTitle(this.textTitle, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setEnableSection(this.textTitle, obj);
        }
    }
    // dirty flags: 0x1L obj changed, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
