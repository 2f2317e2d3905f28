/*
 * Wires up the genre show-more tile in the same way as the franchise tile. The two views found by
 * mapBindings, the root ConstraintLayout and text_show_more, go to the base class, where the root
 * is named imagePoster. Construction ends with invalidateAll, and the synchronized mDirtyFlags
 * field is the binding's only state.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

/**
 * Binding of the genre "show more" tile; imagePoster is its root. It has no variables: its views
 * are found by id and executeBindings only clears the dirty flags.
 */
public class ListRowGenreShowMoreBindingImpl extends ListRowGenreShowMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // text_show_more is placed in slot 1 of the bindings array, after the root in slot 0.
        sViewsWithIds.put(R.id.text_show_more, 1);
    }
    /**
     * Starts with all bits set, so the binding counts as pending before its first pass.
     */
    public long mDirtyFlags = -1L;

    public ListRowGenreShowMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and text_show_more; sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowGenreShowMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on the root, here reached as imagePoster, before setRootTag attaches this
        // binding.
        this.imagePoster.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x1 bit, which is enough to make hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
        // Every variableId is accepted and returns true, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock is the whole pass, since no views take bound values.
            mDirtyFlags = 0;
        }
    }
}
