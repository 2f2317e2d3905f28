/*
 * Keeps the views of a vitrine detail layout in step with a VitrineList model. Construction maps
 * views into slots, hands them to the superclass, clears their tags and marks the binding invalid.
 * Setting the model ORs in bit 0x1 and requests a rebind. The bind pass snapshots and zeroes
 * mDirtyFlags under the lock, then, on any set bit, runs every adapter with the current model.
 * Calls may come from any thread, since every access to the flags is synchronized on this object.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class ListRowHomeVideoVitrineDetailViewBindingImpl extends ListRowHomeVideoVitrineDetailViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 18 belong to the guidelines, overlays and barriers, which are looked up by ID
     * because no value is bound to them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 12);
        sViewsWithIds.put(R.id.guideline_horizontal, 13);
        sViewsWithIds.put(R.id.view_overlay_bottom, 14);
        sViewsWithIds.put(R.id.view_overlay_right, 15);
        sViewsWithIds.put(R.id.barrier_poster, 16);
        sViewsWithIds.put(R.id.barrier_rates, 17);
        sViewsWithIds.put(R.id.barrier_genres, 18);
    }

    public ListRowHomeVideoVitrineDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 19 entries from the root view; an index at or beyond 19
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ListRowHomeVideoVitrineDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: bindings[18] goes to barrierGenres, the first view parameter,
        // and bindings[0], the root, goes to root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Only views that receive data have their tags reset here: the root, the image and the ten
        // text views.
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textCountry.setTag(null);
        this.textDescription.setTag(null);
        this.textGenreFour.setTag(null);
        this.textGenreOne.setTag(null);
        this.textGenreThree.setTag(null);
        this.textGenreTwo.setTag(null);
        this.textImdbRank.setTag(null);
        this.textTitle.setTag(null);
        this.textUserRank.setTag(null);
        this.textYear.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since executeBindings rebinds every view when either
                // bit is set, an overwritten 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the model alone; id 5 with a non-VitrineList value
        // throws ClassCastException.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VitrineList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VitrineList Obj) {
        // Null is accepted and stored as is; the bind pass then hands null to every adapter.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; the superclass was given a
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every adapter in this pass sees the same value even if setObj
        // runs meanwhile.
        ir.garvino.android.data.local.AppListRowModel.VitrineList obj = mObj;

        // Both bits lead to the same full rebind; there is no per-view dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadDetailCoverFromUrl(this.imageCover, obj);
            BindingAdaptersKt.displayCountry(this.textCountry, obj);
            BindingAdaptersKt.setSummery(this.textDescription, obj);
            // Each genre view is given its own index, 0 to 3, into the model's genres, one view
            // per index.
            BindingAdaptersKt.setGenreExclusive(this.textGenreFour, obj, 3);
            BindingAdaptersKt.setGenreExclusive(this.textGenreOne, obj, 0);
            BindingAdaptersKt.setGenreExclusive(this.textGenreThree, obj, 2);
            BindingAdaptersKt.setGenreExclusive(this.textGenreTwo, obj, 1);
            CoreBindingAdaptersKt.setImdbRank(this.textImdbRank, obj);
            CoreBindingAdaptersKt.setVideoTitle(this.textTitle, obj);
            BindingAdaptersKt.setUserRate(this.textUserRank, obj);
            BindingAdaptersKt.displayYear(this.textYear, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
