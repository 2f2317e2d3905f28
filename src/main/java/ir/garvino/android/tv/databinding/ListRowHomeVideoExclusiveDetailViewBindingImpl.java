/*
 * Binds an ExclusiveList row model to the views of a detail layout. The constructor gathers the
 * views into an array, passes them to the superclass and schedules a first bind. setObj stores the
 * model and raises a dirty bit. executeBindings takes and clears those bits under the object's
 * lock and, if any is set, pushes the model into the cover image and every text view through
 * adapter functions. mDirtyFlags is the state these calls share.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class ListRowHomeVideoExclusiveDetailViewBindingImpl extends ListRowHomeVideoExclusiveDetailViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that carry no bound value to their slots in the bindings array,
     * 12 to 18; bound views fill slots 0 to 11.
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

    public ListRowHomeVideoExclusiveDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length and must exceed the highest slot used, 18, so a new view needs
        // both a slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ListRowHomeVideoExclusiveDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected at that position of the superclass constructor.
        // Slot numbers and argument order must stay in step, or a cast fails or a field gets the
        // wrong view.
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
        // Clears the tag on each of the twelve bound views after mapping; the seven views found by
        // ID keep theirs.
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
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with the single invalidate bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted and any other id returns false; a value of the wrong type under id
        // 5 throws ClassCastException.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.ExclusiveList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.ExclusiveList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is already set when listeners are told and the rebind is requested, so the
        // next executeBindings sees the new model.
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
            // Reading and clearing the bits in one locked step means a setObj arriving during
            // binding sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.ExclusiveList obj = mObj;

        // 0x3 covers both bits: flags of 0x1 after setObj or 0x2 after invalidateAll each give a
        // nonzero result, so all views are rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadDetailCoverFromUrl(this.imageCover, obj);
            BindingAdaptersKt.displayCountry(this.textCountry, obj);
            BindingAdaptersKt.setSummery(this.textDescription, obj);
            // The last argument is a zero-based genre position: One gets 0, Two 1, Three 2 and
            // Four 3, whatever the order of these calls.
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
