/*
 * Binds a tag-list model to the tag detail row: a cover image, a summary and a title. Setting the
 * model or invalidating sets bits in mDirtyFlags under the lock and requests a rebind.
 * executeBindings then clears the bits and, when either used bit was set, passes the model to
 * three adapters.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.utils.BindingAdaptersKt;

public class ListRowHomeTagDetailViewBindingImpl extends ListRowHomeTagDetailViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression take slots 4 to 8, after the bound root, image
        // and two text views in slots 0 to 3.
        sViewsWithIds.put(R.id.guideline_vertical, 4);
        sViewsWithIds.put(R.id.guideline_horizontal, 5);
        sViewsWithIds.put(R.id.view_overlay_bottom, 6);
        sViewsWithIds.put(R.id.view_overlay_right, 7);
        sViewsWithIds.put(R.id.barrier_poster, 8);
    }

    public ListRowHomeTagDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: four bound views plus five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRowHomeTagDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; for example, slot 8 is the poster
        // barrier and slot 3 is the summary text.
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
        // Only the four bound views carry binding tags, so only they are cleared; the overlays,
        // guidelines and barrier are left as they are.
        imageCover.setTag(null);
        this.root.setTag(null);
        textSummary.setTag(null);
        textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value so that only the full-rebind bit remains until
            // setObj adds 0x1.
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
        // Id 5 is the model variable in this layout as well; any other id returns false.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.TagList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.TagList Obj) {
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
            // Takes a snapshot and then clears under the lock, so bits set while the adapters run
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.TagList obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.loadImageFromUrl(this.imageCover, obj);
                BindingAdaptersKt.setTagSummary(this.textSummary, obj);
                BindingAdaptersKt.setTagTitle(this.textTitle, obj);
        }
    }
    // bit 0x1: obj changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
