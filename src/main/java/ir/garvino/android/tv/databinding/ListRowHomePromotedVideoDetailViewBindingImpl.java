/*
 * Binds one promoted-video model to its detail row: a cover image and text views for title,
 * country, description, two genre tags, IMDb rate, user rate and year. setObj and invalidateAll
 * set bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later
 * takes and clears those bits, and if either used bit is set it hands the same model to every
 * adapter. The constructor maps the views and clears their tags before it calls invalidateAll, so
 * the first pass reaches every bound view.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class ListRowHomePromotedVideoDetailViewBindingImpl extends ListRowHomePromotedVideoDetailViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get fixed slots 10 to 16 in the array that
     * mapBindings fills, after the bound views in slots 0 to 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 10);
        sViewsWithIds.put(R.id.guideline_horizontal, 11);
        sViewsWithIds.put(R.id.view_overlay_bottom, 12);
        sViewsWithIds.put(R.id.view_overlay_right, 13);
        sViewsWithIds.put(R.id.barrier_poster, 14);
        sViewsWithIds.put(R.id.barrier_rates, 15);
        sViewsWithIds.put(R.id.barrier_genres, 16);
    }

    public ListRowHomePromotedVideoDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns 17 slots, one per mapped view; the chained
        // constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ListRowHomePromotedVideoDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor, because a wrong
        // index throws ClassCastException or wires the wrong view to a field. Zero local fields
        // means there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that mapBindings read to find each bound view.
        imageCover.setTag(null);
        this.root.setTag(null);
        textCountry.setTag(null);
        textDescription.setTag(null);
        textGenreOne.setTag(null);
        textGenreTwo.setTag(null);
        textImdbRank.setTag(null);
        textTitle.setTag(null);
        textUserRank.setTag(null);
        textYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, replaces the all-ones start value, so only the full-rebind bit
            // remains.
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
        // Only variable id 5, the model, is accepted, and any other id returns false. A value of
        // the wrong type throws ClassCastException on the cast.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, the flags are 0x2 after the
            // constructor and become 0x3 once a model is set.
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
        // Reading and zeroing under the lock means a setObj that races with this pass sets fresh
        // bits and a new rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo obj = mObj;

        // Mask 0x3 covers both bits, so either a new model or a full invalidation reruns all nine
        // adapters; a null model is passed to them as is.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.loadDetailCoverFromUrl(this.imageCover, obj);
                BindingAdaptersKt.displayCountry(this.textCountry, obj);
                BindingAdaptersKt.setSummery(this.textDescription, obj);
                CoreBindingAdaptersKt.loadTagOne(this.textGenreOne, obj);
                CoreBindingAdaptersKt.loadTagTwo(this.textGenreTwo, obj);
                BindingAdaptersKt.displayImdbRate(this.textImdbRank, obj);
                CoreBindingAdaptersKt.setVideoTitle(this.textTitle, obj);
                BindingAdaptersKt.displayUserRate(this.textUserRank, obj);
                BindingAdaptersKt.displayYear(this.textYear, obj);
        }
    }
    // bit 0x1: obj changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
