/*
 * Connects a bundle-detail view tree to one detail item and redraws it on request. Construction
 * maps the inflated views into an array, hands them to the parent constructor, clears the bound
 * views' tags and schedules a first full pass. setObj stores the item, flags it dirty and requests
 * a rebind. executeBindings takes and clears the flags under the object lock and feeds the item to
 * four helpers: cover, summary, English title and title. The layout-helper views are never touched
 * after construction.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import ir.garvino.android.tv.R;

public class ListRowVideoBundleDetailViewBindingImpl extends ListRowVideoBundleDetailViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Five id-only views sit in slots 5–9, after the bound views in slots 0–4. None of them
        // appears in executeBindings.
        sViewsWithIds.put(R.id.guideline_vertical, 5);
        sViewsWithIds.put(R.id.guideline_horizontal, 6);
        sViewsWithIds.put(R.id.view_overlay_bottom, 7);
        sViewsWithIds.put(R.id.view_overlay_right, 8);
        sViewsWithIds.put(R.id.barrier_poster, 9);
    }

    public ListRowVideoBundleDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: five tagged views plus five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ListRowVideoBundleDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into parameter order. For example, slot 9 becomes barrierPoster,
        // slot 0 becomes root and slot 2 becomes textTitle. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the locating tags on the five bound views only. Views found by id keep their
        // tags.
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textDescription.setTag(null);
        this.textEnglishTitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The field initializer set every bit once super returned. This call narrows the flags to
        // the full-refresh bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending obj bit. That loses nothing, because executeBindings treats
                // 0x2 like 0x1.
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
        // Only id 5 is accepted. Any other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.Video.DetailModel.Local) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.Video.DetailModel.Local Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The dirty bit is set even for the same reference, so a repeated call redraws all
            // four views.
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
            // Taking and clearing the flags under the lock lets a setObj during the pass mark a
            // new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.Video.DetailModel.Local obj = mObj;
        // A setObj leaves the flags at 0x1, and invalidateAll leaves them at 0x2. Both match 0x3,
        // so all four helpers run with obj, which may still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadMovieCoverFromUrl(this.imageCover, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setSummery(this.textDescription, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitleEn(this.textEnglishTitle, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitle(this.textTitle, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
