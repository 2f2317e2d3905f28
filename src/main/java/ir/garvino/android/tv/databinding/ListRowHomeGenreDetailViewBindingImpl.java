/*
 * Fills the genre detail row views from a GenreList model and tracks when they must be refreshed.
 * A long bitmask holds pending work: setObj ORs in 0x1 and invalidateAll writes 0x2. Both then
 * request a rebind from the base class. executeBindings takes and clears the mask and, when either
 * bit was set, calls the adapters for cover image, summary and title. setVariable forwards the
 * generic variable id to setObj.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public class ListRowHomeGenreDetailViewBindingImpl extends ListRowHomeGenreDetailViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id occupy array slots 4 to 8; slots 0 to 3 are the root, cover image,
        // title and summary, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 4);
        sViewsWithIds.put(R.id.guideline_horizontal, 5);
        sViewsWithIds.put(R.id.view_overlay_bottom, 6);
        sViewsWithIds.put(R.id.view_overlay_right, 7);
        sViewsWithIds.put(R.id.barrier_poster, 8);
    }

    // long is used as bitmask, so initially it is -1L.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListRowHomeGenreDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 9-slot array in the order the constructor below
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRowHomeGenreDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Tags on the four views in slots 0 to 3 are cleared after mapping.
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        // Associates this binding with its root view for later lookup from that view.
        setRootTag(root);
        // Comes last so the first bind finds all view fields assigned; it also turns the all-ones
        // starting mask into 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 drops any pending 0x1 bit, but 0x2 alone already satisfies the 0x3
                // test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first bind pass, and again after each setObj or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled, the id setObj also reports via notifyPropertyChanged; any other id
        // returns false untouched, and a wrongly typed value throws ClassCastException.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.GenreList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.GenreList Obj) {
        // Assigned before the flag is set so the scheduled pass reads this model.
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
        // Reading and resetting the mask under one lock means a setObj that arrives while the
        // adapters run starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the three adapters share one model; null if setObj was never called.
        ir.garvino.android.data.local.AppListRowModel.GenreList obj = mObj;

        // Example: a new binding holds 0x2, and 0x2 & 0x3 = 0x2, so the views get filled; setObj
        // alone leaves 0x1, also nonzero; 0 skips every adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadFromUrl(this.imageCover, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setGenreSummary(this.textSummary, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setGenreTitle(this.textTitle, obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so there is never a field change to act on.
        return false;
    }
}
