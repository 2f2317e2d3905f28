/*
 * Holds a comment-list model for the "show more" row without pushing it into any view. The
 * constructor maps the two views into slots, clears the root's tag and marks the binding dirty.
 * setObj only stores the model, and executeBindings only clears the dirty flags.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ListRowCommentsShowMoreBindingImpl extends ListRowCommentsShowMoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The show-more text takes slot 1 after the root at slot 0.
        sViewsWithIds.put(ir.garvino.android.tv.R.id.text_show_more, 1);
    }

    public ListRowCommentsShowMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array size of 2 matches slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowCommentsShowMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the root view is untagged, because no other view receives data.
        this.imagePoster.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind. The resulting pass only resets the flags to
        // 0.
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
            // The flags are read under the same lock executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 5. A non-null value that is not a CommentList throws ClassCastException.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.CommentList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; no flag is set and no rebind is requested, because executeBindings
     * reads no model value.
     */
    public void setObj(@androidx.annotation.Nullable ir.garvino.android.data.local.AppListRowModel.CommentList Obj) {
        this.mObj = Obj;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags to 0 is the entire binding pass, and after it hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
