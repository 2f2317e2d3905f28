/*
 * Binds a live-video detail row layout to a VideoContent.List value. mapBindings collects thirteen
 * views into an array, and the constructor passes them to the base class. setObj or invalidateAll
 * then set a dirty bit and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock. If either bit was set, it passes obj to two adapters: one loads the
 * cover image, the other sets the text of textYear. obj is the only bindable value, and no
 * observable fields are watched.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class ListRowLiveVideoDetailViewBindingImpl extends ListRowLiveVideoDetailViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 12 are found through this id table. Slots 0 to 2 are not in it, so
        // mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 3);
        sViewsWithIds.put(R.id.guideline_horizontal, 4);
        sViewsWithIds.put(R.id.view_overlay_bottom, 5);
        sViewsWithIds.put(R.id.view_overlay_right, 6);
        sViewsWithIds.put(R.id.barrier_poster, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        sViewsWithIds.put(R.id.text_country, 9);
        sViewsWithIds.put(R.id.text_state_flag, 10);
        sViewsWithIds.put(R.id.go_to_schedule, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
    }

    public ListRowLiveVideoDetailViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers slots 0 to 12, the highest index used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ListRowLiveVideoDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base-class parameter order. For example, slot 1 becomes
        // imageCover and slot 0 becomes the ConstraintLayout stored as root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings read, freeing each view's tag. setRootTag then stores
        // this binding on the root so it can be found again from that view.
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textYear.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first scheduled pass runs both adapters even before setObj is
        // called, with obj still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests 0x3 and treats both
                // bits alike. Any earlier 0x1 would lead to the same work.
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
            // A value of another type under id 5 fails this cast; null passes through.
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 5, so callers that set variables by id learn
            // that this layout does not declare it.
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
            // Reading and clearing under the same lock means a setObj racing with this pass sets a
            // fresh bit and queues another pass instead of being lost. Example: flags 0x1 give 0x1
            // & 0x3 = 0x1, so the adapters run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadDetailCoverFromUrl(this.imageCover, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitle(this.textYear, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
