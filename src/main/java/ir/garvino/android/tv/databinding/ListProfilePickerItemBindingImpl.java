/*
 * Concrete binding for the profile picker item. mapBindings fills a five-slot array: the root
 * FrameLayout at 0 and the four id-mapped views at 1–4. The second constructor casts them into the
 * parent's fields in the parent's order. The layout declares no variables, so setVariable,
 * onFieldChange and executeBindings only keep the dirty flag.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.tv.R;
import ir.garvino.android.widget.PersonPhotoView;

public class ListProfilePickerItemBindingImpl extends ListProfilePickerItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: child_text goes into slot 4 and is read back as bindings[4], the first
        // argument, for childText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_lock, 1);
        sViewsWithIds.put(R.id.image_profile_avatar, 2);
        sViewsWithIds.put(R.id.text_user_name, 3);
        sViewsWithIds.put(R.id.child_text, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public ListProfilePickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListProfilePickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (PersonPhotoView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The root FrameLayout has no id entry and no parent field, so it is held here and its tag
        // is cleared before setRootTag.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag in use; it marks the first pass as pending.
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
        // Returns true for any id even though no variable is kept.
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
            // Clearing the flag makes hasPendingBindings return false; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
