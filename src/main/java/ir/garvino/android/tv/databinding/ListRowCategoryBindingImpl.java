/*
 * Fills a category row's image and title from a CategoryList model. The constructor maps the row's
 * four views into slots and queues a full bind. setObj stores a model, sets a dirty bit and queues
 * a rebind. executeBindings then clears the bits under the lock and calls the image and title
 * helpers if either bit was set.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public class ListRowCategoryBindingImpl extends ListRowCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The second image view has an id but no bound expression, so it is found by id and gets
        // slot 3. It also gets no setTag(null) below.
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
    }
    /**
     * Bit 0x1 marks a new obj and bit 0x2 a full refresh. The value -1 is narrowed to 0x2 by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ListRowCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 for the container, 1 for the image, 2 for the text and 3 for the
        // id-mapped second image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.appCompatImageView.setTag(null);
        this.categoryBackground.setTag(null);
        this.materialTextView.setTag(null);
        setRootTag(root);
        // Ensures the views are bound once even if no model is ever set. The helpers are then
        // called with a null obj.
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
        // Any id other than 5 returns false so that the caller can tell the variable does not
        // belong to this row.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.CategoryList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.CategoryList Obj) {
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
        // Taking and zeroing the flags together means a setObj made while binding runs is picked
        // up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.CategoryList obj = mObj;

        // Either bit triggers both calls. For example, flags of 0x2 after construction bind the
        // current mObj, even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadImageFromUrl(this.appCompatImageView, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setCategoryTitle(this.materialTextView, obj);
        }
    }
}
