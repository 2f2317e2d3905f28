/*
 * Binds an artist-list model onto an artist detail row. The cover image and two title views are
 * filled from the model, while five layout helpers are located but never bound. setObj sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings reads and clears them under the lock and
 * then runs three adapters taken from two adapter classes.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class ListRowHomeArtistDetailViewBindingImpl extends ListRowHomeArtistDetailViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five helpers have ids but no binding tags, so they are mapped by id to slots 4 to 8. The
     * four tagged views fill slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 4);
        sViewsWithIds.put(R.id.guideline_horizontal, 5);
        sViewsWithIds.put(R.id.view_overlay_bottom, 6);
        sViewsWithIds.put(R.id.view_overlay_right, 7);
        sViewsWithIds.put(R.id.barrier_poster, 8);
    }
    public long mDirtyFlags = -1L;

    public ListRowHomeArtistDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 the cover, 2 the title, 3 the secondary title, and 4 to 8
        // the id-mapped helpers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRowHomeArtistDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (View) bindings[5]
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        // Only the four tagged views have tags to clear; the id-mapped helpers carry none.
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textTitle.setTag(null);
        this.textTitleSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, so any pending model change is absorbed into a full rebind.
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
        // Only id 5 is taken; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setObj((AppListRowModel.ArtistList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(AppListRowModel.ArtistList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The OR keeps a pending 0x2, and either bit passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind starts from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing share one lock, so a setObj that lands mid-pass is handled in
            // the next pass.
            mDirtyFlags = 0;
        }
        AppListRowModel.ArtistList obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.loadImageFromUrl(this.imageCover, obj);
                // The two titles use same-named adapters from different classes:
                // CoreBindingAdaptersKt for textTitle and BindingAdaptersKt for
                // textTitleSecondary. Changing the class prefix changes which one runs.
                CoreBindingAdaptersKt.setArtistName(this.textTitle, obj);
                BindingAdaptersKt.setArtistName(this.textTitleSecondary, obj);
        }
    }
}
