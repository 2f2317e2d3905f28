/*
 * Binds one comment-list model to the photo and three text views of the horizontal comment row.
 * The constructor resolves the views into slots, hands them to the parent, clears their tags and
 * marks the binding dirty. setObj stores the model, sets bit 0 and requests a rebind.
 * executeBindings takes and clears the dirty flags under the lock and, if either bit is set,
 * passes the same model to four static adapter functions. mDirtyFlags is the only shared state,
 * and it is guarded by synchronizing on this.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowCommentHorizontalBindingImpl extends ListRowCommentHorizontalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider and barrier receive no data, so they take slots 5 and 6 after the four bound
        // views and the root in slots 0 to 4.
        sViewsWithIds.put(ir.garvino.android.tv.R.id.divider, 5);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.barrier, 6);
    }

    public ListRowCommentHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 matches slot indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListRowCommentHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by index to fit the parent's parameter order. For example,
        // textComment is slot 4 and textName is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[5]
            , (ir.garvino.android.widget.PersonPhotoView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tag of each bound view and the root before setRootTag links the root back to
        // this binding.
        this.image.setTag(null);
        this.imageBackground.setTag(null);
        this.textComment.setTag(null);
        this.textDate.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the adapters run once even with a null obj if setObj is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which executeBindings' mask 0x3 still catches.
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
        // Only id 5 sets the model and returns true. A non-null value that is not a CommentList
        // throws ClassCastException.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.CommentList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0, notifies property 5 and schedules executeBindings.
     */
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.CommentList Obj) {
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
        // The snapshot and the clear share one lock, so a setObj during the adapter calls leaves a
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.CommentList obj = mObj;
        // Flags are 0x1 after setObj or 0x2 after invalidateAll; both give a non-zero result with
        // 0x3, so all four adapters run.
        if ((dirtyFlags & 0x3L) != 0) {

                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommenterPhoto(this.image, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommentText(this.textComment, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommentCreationDate(this.textDate, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCommenterName(this.textName, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
