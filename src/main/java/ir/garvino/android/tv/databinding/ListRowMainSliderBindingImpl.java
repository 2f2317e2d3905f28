/*
 * Tracks pending work in one dirty-bit field and pushes the slider item into the image on each
 * rebind. The constructors locate the two views, clear their binding tags and mark a full rebind.
 * setObj and setVariable store a new item, set its bit and request a rebind. executeBindings then
 * takes and clears the bits under the object lock, and calls the image loader if either bit was
 * set.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListRowMainSliderBindingImpl extends ListRowMainSliderBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowMainSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the view array. Index 0 is the root ConstraintLayout and index 1 is
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowMainSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with just the full-rebind bit, so
        // the first pass still loads the image.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.SliderList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.SliderList Obj) {
        // The item is stored before its bit is set, so a pass that picks up the bit also sees the
        // new item. notifyPropertyChanged then runs before the rebind is requested.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock that setObj uses means a change made during
            // this pass sets a fresh bit. That bit starts another rebind instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.SliderList obj = mObj;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the image loads. After setObj the flags are 0x1, and 0x1 & 0x3 = 1, so it loads
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadFromUrl(this.image, obj);
        }
    }
    // dirty flags: 0x1L obj changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
