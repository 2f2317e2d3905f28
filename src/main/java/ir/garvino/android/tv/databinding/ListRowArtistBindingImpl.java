/*
 * Fills an artist row from an ArtistList value. The constructor takes four views from the layout:
 * the container in slot 0, the photo in 1, the name in 2 and the role in 3. executeBindings passes
 * the current value to loadFromUrl, setArtistName and setArtistRole. setObj and invalidateAll mark
 * work in mDirtyFlags, and executeBindings consumes it.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowArtistBindingImpl extends ListRowArtistBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: obj changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public ListRowArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots with no id map; each slot is one of the four views the parent stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is not the parameter order: slot 1 goes first as the photo and slot 0
        // second as the root.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.PersonPhotoView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // All four views are bound to data, so each one's tag is cleared.
        this.image.setTag(null);
        this.root.setTag(null);
        this.textName.setTag(null);
        this.textProfession.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass run even before setObj, and the adapters then
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; that still satisfies the 0x3 mask.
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
        // Id 5 is the only variable; other ids return false, and a value of the wrong type fails
        // the cast.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.ArtistList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.ArtistList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setObj that arrives mid-pass
            // leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.ArtistList obj = mObj;

        // For example, dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so all three adapters run; 0 skips them
        // all.
        if ((dirtyFlags & 0x3L) != 0) {
                ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.image, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setArtistName(this.textName, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setArtistRole(this.textProfession, obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
