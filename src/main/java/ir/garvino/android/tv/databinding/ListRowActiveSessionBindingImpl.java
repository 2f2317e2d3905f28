/*
 * Binds one active-session list row. Construction finds the row's views, and each ActiveSessions
 * value set on the binding fills the logo image and the two text views. setObj and invalidateAll
 * set bits in mDirtyFlags while holding the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits in one step and calls the three binding
 * adapters if either bit was set. The delete checkbox is only handed to the parent binding and is
 * never written here.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowActiveSessionBindingImpl extends ListRowActiveSessionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the checkbox id to slot 4 of the array that mapBindings fills; the second
        // constructor casts that slot to CheckBox.
        sViewsWithIds.put(ir.garvino.android.tv.R.id.checkbox_delete_session, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // bit 0: obj changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for 5 slots (0–4), the four bound views plus the checkbox, and passes the
     * array to the constructor below.
     */
    public ListRowActiveSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListRowActiveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each view's tag is cleared as soon as it is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even if setObj
        // is never called; in that case the adapters receive a null obj.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them; a pending obj bit is
                // dropped, but 0x2 still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setObj, until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; a value that is not ActiveSessions makes the cast throw,
        // and any other id returns false and changes nothing.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.ActiveSessions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.ActiveSessions Obj) {
        // A null value is allowed and reaches the adapters as is.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a setObj that runs at the same time
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.ActiveSessions obj = mObj;

        // Both bits share one mask: flags of 0x1 after setObj or 0x2 after invalidateAll both
        // refresh all three views, while 0 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
                ir.garvino.android.utils.BindingAdaptersKt.setPlatformLogo(this.mboundView1, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setPlatformName(this.mboundView2, obj);
                ir.garvino.android.utils.BindingAdaptersKt.setDeviceName(this.mboundView3, obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never asks for a rebind.
        return false;
    }
}
