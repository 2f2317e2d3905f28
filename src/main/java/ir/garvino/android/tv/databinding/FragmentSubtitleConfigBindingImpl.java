/*
 * Concrete binding for the subtitle settings layout. Its static id table tells mapBindings which
 * of the 22 array slots each view with an id goes into, and the constructor hands those slots to
 * the parent's fields. There are no variables and no observed data, so the dirty-flag cycle still
 * runs but executeBindings only clears the flag. The class serves to locate the views once and
 * expose them.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public class FragmentSubtitleConfigBindingImpl extends FragmentSubtitleConfigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to the slot the constructor reads. For example, frame_white
        // lands in slot 2, which becomes frameWhite.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title_color, 1);
        sViewsWithIds.put(R.id.frame_white, 2);
        sViewsWithIds.put(R.id.radio_white, 3);
        sViewsWithIds.put(R.id.frame_yellow, 4);
        sViewsWithIds.put(R.id.radio_yellow, 5);
        sViewsWithIds.put(R.id.frame_black, 6);
        sViewsWithIds.put(R.id.radio_black, 7);
        sViewsWithIds.put(R.id.text_title_background, 8);
        sViewsWithIds.put(R.id.frame_off, 9);
        sViewsWithIds.put(R.id.radio_off, 10);
        sViewsWithIds.put(R.id.frame_dark, 11);
        sViewsWithIds.put(R.id.radio_dark, 12);
        sViewsWithIds.put(R.id.frame_light, 13);
        sViewsWithIds.put(R.id.radio_light, 14);
        sViewsWithIds.put(R.id.text_title_size, 15);
        sViewsWithIds.put(R.id.frame_small, 16);
        sViewsWithIds.put(R.id.radio_small, 17);
        sViewsWithIds.put(R.id.frame_medium, 18);
        sViewsWithIds.put(R.id.radio_medium, 19);
        sViewsWithIds.put(R.id.frame_large, 20);
        sViewsWithIds.put(R.id.radio_large, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSubtitleConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root LinearLayout, plus slots 1 to 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentSubtitleConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is watched. The casts follow the parent's
        // alphabetical parameters, so the indices jump around (frameBlack is slot 6, frameDark is
        // slot 11). Changing a slot in the table means changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root LinearLayout has its tag cleared; the views mapped by id are left as they
        // are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x1, replacing the all-ones initial value, and schedules one pass.
        // hasPendingBindings stays true until that pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With the switch empty, every call returns false; this binding registers no observable
        // slots.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so the pass only zeroes the flags and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
