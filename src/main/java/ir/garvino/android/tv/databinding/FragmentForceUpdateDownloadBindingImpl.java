/*
 * Connects the forced-update download layout to an UpdateViewModel and shows at most one of four
 * sections, chosen by the view model's uiState LiveData. Construction maps 24 views, hands them to
 * the base class and calls invalidateAll, which schedules the first executeBindings pass. Both
 * setViewModel and a change in the observed LiveData set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and registers the current
 * LiveData in observation slot 0. It then reads the LiveData's value and sets the visibility of
 * the progress bar and of the downloading, error and ready-to-install layouts.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentForceUpdateDownloadBindingImpl extends FragmentForceUpdateDownloadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to fixed slots 5 to 23 of the bindings array. Slots 0 to 4 are absent
        // because those views are found through their binding tags, which is why the constructor
        // calls setTag(null) on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.title_logo, 6);
        sViewsWithIds.put(R.id.image_logo, 7);
        sViewsWithIds.put(R.id.update_title, 8);
        sViewsWithIds.put(R.id.downloadedSize, 9);
        sViewsWithIds.put(R.id.materialDivider, 10);
        sViewsWithIds.put(R.id.fileSize, 11);
        sViewsWithIds.put(R.id.mbTitle, 12);
        sViewsWithIds.put(R.id.btnStopAndClose, 13);
        sViewsWithIds.put(R.id.imageError, 14);
        sViewsWithIds.put(R.id.errorTitle, 15);
        sViewsWithIds.put(R.id.errorMessage, 16);
        sViewsWithIds.put(R.id.linearLayout3, 17);
        sViewsWithIds.put(R.id.btnRetry, 18);
        sViewsWithIds.put(R.id.btnClose, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.appCompatImageView3, 21);
        sViewsWithIds.put(R.id.linearLayout4, 22);
        sViewsWithIds.put(R.id.btnInstall, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This progress bar is held only in this class. It is visible while uiState holds NONE and
     * gone in every other case.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView1;

    public FragmentForceUpdateDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 is one past the highest slot, which is 23 for btnInstall. This count
        // must grow if any slot index grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentForceUpdateDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observation slot used for uiState. The
        // casts follow the base constructor's parameter order, so for example slot 21 becomes
        // appCompatImageView3 and slot 3 becomes downloadingErrorLayout.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the binding tags on the five tagged views, slots 0 to 4, once mapBindings no
        // longer needs them.
        this.downloadingErrorLayout.setTag(null);
        this.downloadingProgressLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.readyForInstallLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the scheduled rebind finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source expression. Any bit inside 0x7 makes
                // executeBindings recompute everything, so setting it forces a full refresh.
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.UpdateViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.garvino.android.viewmodel.UpdateViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model. Bit 0x2 marks the viewModel source.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable 12 changed before the rebind is
        // requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers the uiState LiveData in it.
        // Any other slot number returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<ir.garvino.android.viewmodel.UiState>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the LiveData in slot 0 changes. Returning true signals that a rebind is needed,
     * and only field id 0 sets bit 0x1.
     */
    public final boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<ir.garvino.android.viewmodel.UiState> ViewModelUiState, int fieldId) {
        // 0: the whole object changed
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
            // The flags are copied and cleared together under the lock. Bits set during this pass
            // are therefore kept for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0, false and null matter only inside the 0x7 branch, because outside
        // it no view is touched.
        int viewModelUiStateGetValueDOWNLOADINGViewVISIBLEViewGONE = 0;
        int viewModelUiStateGetValueERRORViewVISIBLEViewGONE = 0;
        int viewModelUiStateGetValueFINISHViewVISIBLEViewGONE = 0;
        int viewModelUiStateGetValueNONEViewVISIBLEViewGONE = 0;
        ir.garvino.android.viewmodel.UiState viewModelUiStateGetValue = null;
        ir.garvino.android.viewmodel.UpdateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ir.garvino.android.viewmodel.UiState> viewModelUiState = null;
        boolean viewModelUiStateGetValueDOWNLOADING = false;
        boolean viewModelUiStateGetValueERROR = false;
        boolean viewModelUiStateGetValueFINISH = false;
        boolean viewModelUiStateGetValueNONE = false;

        // Entered when uiState, the viewModel or the full-refresh bit is dirty, which covers every
        // bit this class sets in mDirtyFlags.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Points slot 0 at the current LiveData even when it is null. A LiveData belonging
                // to a replaced view model then stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelUiState);


                // A missing view model or LiveData leaves the value null, and every enum
                // comparison below is then false.
                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }


                // read viewModel.uiState.getValue() == UiState.DOWNLOADING
                viewModelUiStateGetValueDOWNLOADING = (viewModelUiStateGetValue) == (ir.garvino.android.viewmodel.UiState.DOWNLOADING);
                // read viewModel.uiState.getValue() == UiState.ERROR
                viewModelUiStateGetValueERROR = (viewModelUiStateGetValue) == (ir.garvino.android.viewmodel.UiState.ERROR);
                // read viewModel.uiState.getValue() == UiState.FINISH
                viewModelUiStateGetValueFINISH = (viewModelUiStateGetValue) == (ir.garvino.android.viewmodel.UiState.FINISH);
                // read viewModel.uiState.getValue() == UiState.NONE
                viewModelUiStateGetValueNONE = (viewModelUiStateGetValue) == (ir.garvino.android.viewmodel.UiState.NONE);
            // These branches only record, in the local copy, which side of each state test was
            // taken, using bits 0x8 to 0x400 from the flag mapping. They do not touch mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUiStateGetValueDOWNLOADING) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUiStateGetValueERROR) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUiStateGetValueFINISH) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelUiStateGetValueNONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.uiState.getValue() == UiState.DOWNLOADING ? View.VISIBLE : View.GONE
                viewModelUiStateGetValueDOWNLOADINGViewVISIBLEViewGONE = ((viewModelUiStateGetValueDOWNLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.uiState.getValue() == UiState.ERROR ? View.VISIBLE : View.GONE
                viewModelUiStateGetValueERRORViewVISIBLEViewGONE = ((viewModelUiStateGetValueERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.uiState.getValue() == UiState.FINISH ? View.VISIBLE : View.GONE
                viewModelUiStateGetValueFINISHViewVISIBLEViewGONE = ((viewModelUiStateGetValueFINISH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.uiState.getValue() == UiState.NONE ? View.VISIBLE : View.GONE
                viewModelUiStateGetValueNONEViewVISIBLEViewGONE = ((viewModelUiStateGetValueNONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: if uiState holds ERROR, only downloadingErrorLayout becomes VISIBLE and the
        // other three views become GONE. If the value is null, all four become GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.downloadingErrorLayout.setVisibility(viewModelUiStateGetValueERRORViewVISIBLEViewGONE);
            this.downloadingProgressLayout.setVisibility(viewModelUiStateGetValueDOWNLOADINGViewVISIBLEViewGONE);
            // The progress bar, rather than a layout, is the view that stands for the NONE state.
            this.mboundView1.setVisibility(viewModelUiStateGetValueNONEViewVISIBLEViewGONE);
            this.readyForInstallLayout.setVisibility(viewModelUiStateGetValueFINISHViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.uiState.getValue() == UiState.FINISH ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.uiState.getValue() == UiState.FINISH ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.uiState.getValue() == UiState.NONE ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.uiState.getValue() == UiState.NONE ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.uiState.getValue() == UiState.ERROR ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.uiState.getValue() == UiState.ERROR ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.uiState.getValue() == UiState.DOWNLOADING ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.uiState.getValue() == UiState.DOWNLOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
