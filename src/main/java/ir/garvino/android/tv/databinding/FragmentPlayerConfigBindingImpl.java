/*
 * Binds a PlayerConfigViewModel to the player config layout: the view model's
 * settingsButtonVisibility LiveData<Integer> is unboxed and passed, with the subtitle config
 * button, to the setCustomizeSkipStartTitration binding adapter. Setting the view model, or a
 * change in that LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits, re-registers the LiveData observer and reapplies the adapter. The
 * constructor maps views by slot and calls invalidateAll so the first pass runs in full.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentPlayerConfigBindingImpl extends FragmentPlayerConfigBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the section list is id-only, in slot 2; slot 1 is the button that carries a binding
        // expression and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.recycler_section, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentPlayerConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the button and the section list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPlayerConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the settingsButtonVisibility LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The layout tags used to find the tagged views during mapping are cleared after mapping.
        this.buttonSubtitleConfig.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the full-invalidate bit 0x4, which the 0x7 mask in executeBindings
                // covers, so the adapter reruns.
                mDirtyFlags = 0x4L;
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
        // 12 is the viewModel variable id, also used in notifyPropertyChanged; any other id
        // returns false.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.PlayerConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.garvino.android.viewmodel.PlayerConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a replaced view model, so the next pass re-reads and re-registers its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSettingsButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSettingsButtonVisibility, int fieldId) {
        // A fieldId of 0 is a value change of the LiveData; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving during
            // this pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSettingsButtonVisibilityGetValue = null;
        int viewModelSettingsButtonVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSettingsButtonVisibility = null;
        ir.garvino.android.viewmodel.PlayerConfigViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.settingsButtonVisibility
                    viewModelSettingsButtonVisibility = viewModel.getSettingsButtonVisibility();
                }
                // Registers the current LiveData, or null when the view model is null, so
                // observation moves with the view model.
                updateLiveDataRegistration(0, viewModelSettingsButtonVisibility);


                if (viewModelSettingsButtonVisibility != null) {
                    // read viewModel.settingsButtonVisibility.getValue()
                    viewModelSettingsButtonVisibilityGetValue = viewModelSettingsButtonVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsButtonVisibility.getValue())
                viewModelSettingsButtonVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingsButtonVisibilityGetValue);
        }
        // Any of the three bits triggers the adapter. For example, dirtyFlags 0x1 from a LiveData
        // change gives 0x1 & 0x7 = 1, so the button is updated with the new unboxed value.
        if ((dirtyFlags & 0x7L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.setCustomizeSkipStartTitration(this.buttonSubtitleConfig, viewModelSettingsButtonVisibilityInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settingsButtonVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
