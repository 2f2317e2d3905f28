/*
 * Binds a franchise-list model onto a row with an English title, a Persian title and an image
 * inside a root layout. setObj stores the model and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears those bits under the lock and, when either is set, calls
 * one CoreBindingAdaptersKt adapter per child view. The root layout gets no adapter.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.utils.CoreBindingAdaptersKt;

public class ListRowFranchiseBindingImpl extends ListRowFranchiseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2, so the first pass
     * always binds.
     */
    public long mDirtyFlags = -1L;

    public ListRowFranchiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for four slots: 0 is the root, 1 the image, 2 the Persian title and 3 the English
        // title. The super call below reorders them into field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowFranchiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to place each view in the array.
        this.englishTitle.setTag(null);
        this.franchiseImage.setTag(null);
        this.persianTitle.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing folds any pending 0x1 into a full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts id 5 only. A wrong-typed value throws ClassCastException, and other ids return
        // false.
        if (5 == variableId) {
            setObj((AppListRowModel.FranchiseList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(AppListRowModel.FranchiseList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Keeps any pending 0x2; 0x2 | 0x1 = 0x3 still passes the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock, so a concurrent setObj is not lost.
            mDirtyFlags = 0;
        }
        AppListRowModel.FranchiseList obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
                CoreBindingAdaptersKt.setFranchiseEnglishTitle(this.englishTitle, obj);
                // The image adapter receives the whole model, not a URL string.
                CoreBindingAdaptersKt.loadImageFromUrl(this.franchiseImage, obj);
                CoreBindingAdaptersKt.setFranchisePersianTitle(this.persianTitle, obj);
        }
    }
}
