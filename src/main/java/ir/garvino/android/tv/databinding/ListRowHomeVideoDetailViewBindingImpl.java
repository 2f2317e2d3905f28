/*
 * Binds one video-list model to the full video detail row: cover image, title, country,
 * description, year, IMDb rank, user rate and four genre text views. setObj and invalidateAll
 * record dirty bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears those bits, and if either is set it calls eleven adapters with the same model.
 * The four genre views share one adapter and differ only in the index passed to it.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class ListRowHomeVideoDetailViewBindingImpl extends ListRowHomeVideoDetailViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 12 to 18, after the twelve bound views in slots 0 to 11.
        sViewsWithIds.put(R.id.guideline_vertical, 12);
        sViewsWithIds.put(R.id.guideline_horizontal, 13);
        sViewsWithIds.put(R.id.view_overlay_bottom, 14);
        sViewsWithIds.put(R.id.view_overlay_right, 15);
        sViewsWithIds.put(R.id.barrier_poster, 16);
        sViewsWithIds.put(R.id.barrier_rates, 17);
        sViewsWithIds.put(R.id.barrier_genres, 18);
    }

    public ListRowHomeVideoDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ListRowHomeVideoDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order, which differs from slot
        // order. For example, the first argument, barrierGenres, comes from slot 18, and
        // textGenreFour comes from slot 10.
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
        // Clears the binding tags on the twelve bound views, the root included.
        imageCover.setTag(null);
        this.root.setTag(null);
        textCountry.setTag(null);
        textDescription.setTag(null);
        textGenreFour.setTag(null);
        textGenreOne.setTag(null);
        textGenreThree.setTag(null);
        textGenreTwo.setTag(null);
        textImdbRank.setTag(null);
        textTitle.setTag(null);
        textUserRank.setTag(null);
        textYear.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the first pass reaches all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Keeps only the full-rebind bit, replacing the all-ones start value.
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
        // Only id 5, the model, is handled; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so 0x2 becomes 0x3.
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
            // Reads and clears under the lock, so a setObj during this pass sets new bits for a
            // later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;

        // There is no per-view check, so either bit refreshes all eleven views.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.loadDetailCoverFromUrl(this.imageCover, obj);
                BindingAdaptersKt.displayCountry(this.textCountry, obj);
                BindingAdaptersKt.setSummery(this.textDescription, obj);
                // The third argument is a zero-based genre index: Four gets 3, One gets 0, Three
                // gets 2 and Two gets 1, so the four views together ask for positions 0 to 3.
                BindingAdaptersKt.setGenre(this.textGenreFour, obj, 3);
                BindingAdaptersKt.setGenre(this.textGenreOne, obj, 0);
                BindingAdaptersKt.setGenre(this.textGenreThree, obj, 2);
                BindingAdaptersKt.setGenre(this.textGenreTwo, obj, 1);
                CoreBindingAdaptersKt.setImdbRank(this.textImdbRank, obj);
                CoreBindingAdaptersKt.setVideoTitle(this.textTitle, obj);
                BindingAdaptersKt.setUserRate(this.textUserRank, obj);
                BindingAdaptersKt.displayYear(this.textYear, obj);
        }
    }
    // bit 0x1: obj changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
