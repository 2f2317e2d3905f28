/*
 * Implements the promoted video row binding. Eight views are located by binding tag and two by
 * view id. A single dirty-bit field holds 0x1 for a new item and 0x2 for a full rebind. setObj or
 * setVariable with id 5 stores the item, sets its bit and requests a rebind. executeBindings then
 * clears the bits under the lock, and if either was set, pushes the item into the poster and all
 * six text views at once.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ir.garvino.android.tv.R;

public class ListRowPromotedVideosBindingImpl extends ListRowPromotedVideosBinding  {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view listed here is found by id, and the value is its slot in the view array. The
        // eight tagged views fill slots 0 to 7, so the opacity image takes 8 and the barrier takes
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_opacity, 8);
        sViewsWithIds.put(R.id.barrier_rate, 9);
    }

    public ListRowPromotedVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers the eight tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListRowPromotedVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (ir.garvino.android.widgets.PromotedVideoImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the binding tag only on the eight tagged views. The barrier and opacity image
        // were found by id, so they are skipped.
        this.imagePoster.setTag(null);
        this.promotedVideoBackground.setTag(null);
        this.textCountry.setTag(null);
        this.textImdbRate.setTag(null);
        this.textTagOne.setTag(null);
        this.textTagTwo.setTag(null);
        this.textTitle.setTag(null);
        this.textUserRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-rebind bit, so the first pass
                // fills every bound view.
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
        // Only variable id 5 is accepted. Other ids return false and change nothing.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo Obj) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo obj = mObj;
        // There is one mask for all seven calls, so any change to the item refreshes the poster
        // and every text. For example, after setObj the flags are 0x1, and 0x1 & 0x3 = 1, so all
        // seven calls run with the same obj.
        if ((dirtyFlags & 0x3L) != 0) {
            // The calls come from two Kotlin files, CoreBindingAdaptersKt and BindingAdaptersKt.
            // Each one receives the whole item along with its target view.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.imagePoster, obj);
            ir.garvino.android.utils.BindingAdaptersKt.displayCountryTitle(this.textCountry, obj);
            ir.garvino.android.utils.BindingAdaptersKt.displayImdbRate(this.textImdbRate, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadTagOne(this.textTagOne, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadTagTwo(this.textTagTwo, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.displayTitle(this.textTitle, obj);
            ir.garvino.android.utils.BindingAdaptersKt.displayUserRate(this.textUserRate, obj);
        }
    }
    // dirty flags: 0x1L obj changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
