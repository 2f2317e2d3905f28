/*
 * Fills ActivityMainBinding by mapping the inflated view tree into slots, and tracks pending
 * rebinds with a dirty-flag word guarded by the object lock. The layout binds no expressions, so
 * executeBindings only clears the flags.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import ir.garvino.android.tv.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is left for the root, which
        // becomes mainBrowseFragment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.frame_slide_pane, 3);
        sViewsWithIds.put(R.id.slidingLayout, 4);
        sViewsWithIds.put(R.id.menuLayout, 5);
        sViewsWithIds.put(R.id.image_logo, 6);
        sViewsWithIds.put(R.id.title_logo, 7);
        sViewsWithIds.put(R.id.menuRcl, 8);
        sViewsWithIds.put(R.id.closed_pane, 9);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 slots, indices 0 to 9, covering the nine
        // ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. The casts follow the parent's parameter order, not
        // slot order: closedPane comes from slot 9 and containerView from slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (VerticalGridView) bindings[8]
            , (FragmentContainerView) bindings[2]
            , (SlidingPaneLayout) bindings[4]
            , (AppCompatImageView) bindings[7]
            );
        // Clears the root view's tag, and setRootTag then links this binding to root.
        this.mainBrowseFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all ones once super returns, and this call then
                // overwrites it. After construction the flags read 0x1 until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole rebind, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
