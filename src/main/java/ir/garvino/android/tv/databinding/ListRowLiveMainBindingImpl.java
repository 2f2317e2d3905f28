/*
 * Binds a VideoContent.List model to a live-row layout, and only its poster image receives data.
 * The constructor maps four views, clears the tags of the bound ones and schedules a first bind.
 * setObj stores the model and sets a dirty bit. executeBindings resets the bits under the lock and
 * loads the cover into the poster.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;

public class ListRowLiveMainBindingImpl extends ListRowLiveMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two plain image views take slots 2 and 3 by ID; slots 0 and 1 hold the bound root
        // layout and the poster.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_center, 2);
        sViewsWithIds.put(R.id.img_left_bottom, 3);
    }

    public ListRowLiveMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowLiveMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to PromotedVideoImageView, so the layout must use that class for the
        // poster.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widgets.PromotedVideoImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the two bound views have their tags cleared; the image views found by ID keep
        // theirs.
        this.imagePoster.setTag(null);
        this.promotedVideoBackground.setTag(null);
        setRootTag(root);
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
        if (5 == variableId) {
            // A value that is not a VideoContent.List throws ClassCastException here.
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
            // The snapshot and reset happen in one locked step, so a setObj during binding leaves
            // a new bit for another pass.
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the poster is bound; the two image views and the layout are never written here.
            BindingAdaptersKt.loadFromCoverUrl(this.imagePoster, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
