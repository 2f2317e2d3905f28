/*
 * Implements the season row binding with a dirty-bit field. Bit 0x1 marks a new item and bit 0x2 a
 * full rebind. setObj, or setVariable with id 5, stores the item, sets its bit and requests a
 * rebind. executeBindings then clears the bits under the lock and loads the season poster and the
 * title.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListRowSeasonBindingImpl extends ListRowSeasonBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ListRowSeasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the view array. Index 0 is the ConstraintLayout, 1 is the poster and 2
        // is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowSeasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.garvino.android.widget.PosterImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.posterImageView.setTag(null);
        // this.root is the ConstraintLayout field from index 0. The setRootTag call below uses the
        // constructor's View parameter root instead.
        this.root.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-rebind bit 0x2.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Other ids return false and change nothing.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Season) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.Season Obj) {
        // The item is stored before its bit is set, so a pass that picks up the bit reads the new
        // season.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a setObj made during this pass from being
            // lost. It sets a fresh bit and starts another rebind.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Season obj = mObj;
        // The mask 0x3 covers both bits. After setObj the flags are 0x1, and 0x1 & 0x3 = 1, so
        // both the poster and the title are rebound with the same obj.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadPosterSeason(this.posterImageView, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setVideoTitle(this.videoTitle, obj);
        }
    }
    // dirty flags: 0x1L obj changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
