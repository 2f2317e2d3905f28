/*
 * Binds a category detail model to its cover image, title and summary. The constructor maps nine
 * views, four of them by binding tag and five by id, passes them to the parent and queues a full
 * bind. setObj stores the model and marks it dirty. executeBindings clears the dirty bits under
 * the lock and then calls the three helpers.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public class ListRowCategoryDetailMoreInfoBindingImpl extends ListRowCategoryDetailMoreInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 8 go to the layout-only views, which have ids but no expressions. Slots 0 to
        // 3 come from binding tags.
        sViewsWithIds.put(R.id.guideline_vertical, 4);
        sViewsWithIds.put(R.id.guideline_horizontal, 5);
        sViewsWithIds.put(R.id.view_overlay_bottom, 6);
        sViewsWithIds.put(R.id.view_overlay_right, 7);
        sViewsWithIds.put(R.id.barrier_poster, 8);
    }
    /**
     * 0x1 means obj changed and 0x2 means refresh all. The starting value -1 lasts only until
     * invalidateAll in the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ListRowCategoryDetailMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8. It must grow whenever a slot is added to
        // sViewsWithIds or the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRowCategoryDetailMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the ConstraintLayout root, passed to the field named root. The text views
        // are passed as summary from slot 3 and then title from slot 2, which is the parent's
        // parameter order.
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
        this.imageCover.setTag(null);
        // this.root is the ConstraintLayout field. In the next line but two, the plain name root
        // is the constructor's View parameter, which hides that field.
        this.root.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Queues a first bind. Until setObj is called the helpers see a null obj.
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
        // Id 5 is the only variable this row accepts. Other ids are reported as not set.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.Category.DetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.Category.DetailModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id 5 before the rebind is queued.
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
        // A copy-and-clear under one lock, so a concurrent setObj either lands before the copy or
        // leaves a bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.Category.DetailModel obj = mObj;

        // For example, with flags at 0x1 after a setObj, 0x1 & 0x3 = 1, so the image, summary and
        // title are all rebound from the same obj.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadImageFromUrl(this.imageCover, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setCategorySummary(this.textSummary, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setCategoryTitle(this.textTitle, obj);
        }
    }
}
