/*
 * Backs DialogErrorAccessBinding: the root ConstraintLayout is the only mapped view, and the three
 * view models arrive through setVariable or the typed setters. executeBindings reads none of them,
 * so a rebind only clears the dirty flags.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.viewmodel.MainViewModel;
import ir.garvino.android.viewmodel.ProfileViewModel;
import ir.garvino.android.viewmodel.UserViewModel;

public class DialogErrorAccessBindingImpl extends DialogErrorAccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings gets a single slot, which is filled with the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogErrorAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DialogErrorAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root. Its tag is cleared, and setRootTag links this binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-layout flag. After construction the flags read 0x8
                // until executeBindings clears them.
                mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id so the caller knows the variable was not taken. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // Binding variable ids: 10 userViewModel, 2 mainViewModel, 6 profileViewModel
        if (10 == variableId) {
            setUserViewModel((UserViewModel) variable);
        }
        else if (2 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (6 == variableId) {
            setProfileViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty flag is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
    }

    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }

    public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending flag under the lock, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): profileViewModel
        flag 3 (0x8L): null
    flag mapping end
    */
}
