/*
 * Connects the live-video row layout to a VideoContent.List. mapBindings gathers four views, and
 * setObj or invalidateAll set a dirty bit and queue a rebind. executeBindings clears the bits
 * under the lock; if 0x1 or 0x2 was set, it passes obj to loadFromCoverUrl for the poster image.
 * imgCenter and imgLeftBottom are only looked up by id and receive no binding here.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class ListRowLiveVideosBindingImpl extends ListRowLiveVideosBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_center and img_left_bottom fill slots 2 and 3 by id. Slot 0 (the background layout)
        // and slot 1 (the poster) are found through their binding tags.
        sViewsWithIds.put(R.id.img_center, 2);
        sViewsWithIds.put(R.id.img_left_bottom, 3);
    }

    public ListRowLiveVideosBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowLiveVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imagePoster and slot 0 becomes promotedVideoBackground; the order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widgets.PromotedVideoImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the two views found by tag have binding tags to clear.
        this.imagePoster.setTag(null);
        this.promotedVideoBackground.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass calls the adapter even while obj is null.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of obj
        if (5 == variableId) {
            // A value of another type passed under id 5 fails this cast; null is accepted.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered for id 5 before the rebind is queued.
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
            // Reads and clears the flags atomically, so a setObj arriving during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // Runs after either setObj (0x1) or invalidateAll (0x2). A null obj is still passed on, so
        // null handling rests with loadFromCoverUrl.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadFromCoverUrl(this.imagePoster, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
