/*
 * Connects a list_row_video view tree to one row item and redraws it on request. Construction maps
 * the inflated views into an array by slot, hands them to the parent constructor, clears their
 * tags and marks everything dirty. setObj, reached directly or through setVariable, stores the
 * item, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock. If a relevant bit was set, it runs one display helper per
 * bound view with the item. The lock guards only the flags; mObj is read outside it.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import ir.garvino.android.tv.R;

public class ListRowVideoBindingImpl extends ListRowVideoBinding {

    /**
     * The layout includes no other layouts, so there is nothing to describe here.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * These slots come after the ones used by bound views, which are 0 to 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.poster_frame, 12);
        sViewsWithIds.put(R.id.image_flag_exclusive, 13);
    }

    public ListRowVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: slots 0–11 for the tagged views, and 12 and 13 for
        // the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ListRowVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are reordered into the parent's parameter order. For example, slot 4 becomes
        // imageFlagAudioBook, slot 13 becomes imageFlagExclusive and slot 0 becomes the root
        // LinearLayout. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (ir.garvino.android.widget.PosterImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags the layout uses to locate bound views, which frees those tags for other
        // use. posterFrame and imageFlagExclusive are found by id, so they are left alone.
        this.imageFlagAudioBook.setTag(null);
        this.imageFlagCinemaOnline.setTag(null);
        this.imageFlagComingSoon.setTag(null);
        this.imageFlagExclusiveDub.setTag(null);
        this.imageFlagFree.setTag(null);
        this.imageFlagInProduction.setTag(null);
        this.imageFlagNew.setTag(null);
        this.imagePlay.setTag(null);
        this.posterImageView.setTag(null);
        this.rootConstraint.setTag(null);
        this.seriesIndicator.setTag(null);
        this.videoTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This call must come after the field initializer, which runs once super returns and sets
        // every bit. It narrows the flags to the full-refresh bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending obj bit is dropped. executeBindings
                // treats 0x2 the same as 0x1, so every view still redraws.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell nothing was set. An argument of the wrong type fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item and sets the dirty bit even when the same reference is passed again, so a
     * repeated call still redraws every view.
     */
    public void setObj(ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 5, the same id setVariable routes here, and then schedules
        // executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means a setObj that arrives
            // during the pass sets a fresh bit. That bit causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // The mask 0x3 covers both bits. After setObj the flags are 0x1, and after invalidateAll
        // they are 0x2; either way all eleven helpers run. With neither bit set, nothing is
        // redrawn. obj is passed as it is, including null when no item has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.showAudioBookBadge(this.imageFlagAudioBook, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showCinemaOnlineBadge(this.imageFlagCinemaOnline, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showComingSoon(this.imageFlagComingSoon, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.imageFlagExclusiveDub, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.imageFlagFree, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showInProductionBadge(this.imageFlagInProduction, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showNewVideo(this.imageFlagNew, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setPlayIconVisibility(this.imagePlay, obj);
            ir.garvino.android.utils.BindingAdaptersKt.loadFromUrl(this.posterImageView, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setSeriesIndicatorVisibility(this.seriesIndicator, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitle(this.videoTitle, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
