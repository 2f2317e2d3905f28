/*
 * Binds a genre-list model onto a genre row. The genre image gets loadFromUrl and the title gets
 * setGenreTitle, both from CoreBindingAdaptersKt. The background layout and appCompatImageView2
 * are only looked up, never bound. Dirty bit 0x1 (model set) and 0x2 (invalidate all) drive the
 * single pass in executeBindings, which reads and clears them under the lock.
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
import ir.garvino.android.tv.R;
import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.garvino.android.widgets.GenreImageView;

public class ListRowGenreBindingImpl extends ListRowGenreBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the appCompatImageView2 id to slot 3, so mapBindings can place that view by id even
     * though it has no binding tag. The three tagged views fill slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
    }
    public long mDirtyFlags = -1L;

    public ListRowGenreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the background, 1 the genre image, 2 the title and 3 the id-mapped
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowGenreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (GenreImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // appCompatImageView2 is skipped here because it was found by id and carries no binding
        // tag to clear.
        this.genreBackground.setTag(null);
        this.imageGenre.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so any pending model change becomes part of a full rebind.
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
        // Only id 5 is handled; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setObj((AppListRowModel.GenreList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(AppListRowModel.GenreList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR preserves a pending 0x2; both bits give the same result under the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never a rebind trigger.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take-and-clear in one lock keeps a concurrent setObj's bit for the next pass.
            mDirtyFlags = 0;
        }
        AppListRowModel.GenreList obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both adapters get the whole model rather than single values.
                CoreBindingAdaptersKt.loadFromUrl(this.imageGenre, obj);
                CoreBindingAdaptersKt.setGenreTitle(this.textTitle, obj);
        }
    }
}
