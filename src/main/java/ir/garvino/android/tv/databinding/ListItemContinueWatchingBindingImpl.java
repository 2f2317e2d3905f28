/*
 * Concrete binding for the continue-watching item. mapBindings fills eight slots: the LinearLayout
 * root at 0 and, through the id table, the seven named views at 1–7. The second constructor passes
 * these up in the parent's field order. The layout declares no variables, so the binding only
 * tracks whether a pass is pending: invalidateAll sets 0x1 and executeBindings clears it.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;
import ir.garvino.android.widgets.CustomProgressBarHistory;

public class ListItemContinueWatchingBindingImpl extends ListItemContinueWatchingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout order, for example root_view 1 and container_layout 2. The super
        // call below reorders them, so videoName takes slot 7 and videoTitle slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.container_layout, 2);
        sViewsWithIds.put(R.id.posterImageView, 3);
        sViewsWithIds.put(R.id.btn_play, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.videoTitle, 6);
        sViewsWithIds.put(R.id.video_name, 7);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ListItemContinueWatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the seven id-mapped slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemContinueWatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (CustomProgressBarHistory) bindings[5]
            , (FrameLayout) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        // The outer LinearLayout is not one of the parent's fields, so it is kept here, and its
        // tag is cleared before setRootTag binds the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; setting it marks a full pass as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing anything.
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
            // Only the pending flag is cleared; this binding has no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
