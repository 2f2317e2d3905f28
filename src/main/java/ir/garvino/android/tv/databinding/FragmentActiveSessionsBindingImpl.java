/*
 * Binds the active-sessions layout to a SignInViewModel: the kill-session button's enabled state
 * follows the checkboxesState LiveData, the title text follows sessionCount, and a button click
 * calls killOtherSessions. setViewModel, the LiveData observers (onFieldChange) and invalidateAll
 * each set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose inputs changed.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentActiveSessionsBindingImpl extends FragmentActiveSessionsBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 2 are not listed here,
        // and the constructor clears the tags of those three views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_sessions_container, 3);
        sViewsWithIds.put(R.id.text_remove_active_session, 4);
        sViewsWithIds.put(R.id.text_devices_title, 5);
        sViewsWithIds.put(R.id.text_ip_address_title, 6);
        sViewsWithIds.put(R.id.container_list, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback53;

    public FragmentActiveSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the title text, 2 the button, and 3 to 7 the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentActiveSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots. Slot 0 is checkboxesState and slot 1 is
        // sessionCount, the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.buttonKillSession.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textActiveSessions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value instead of OR-ing into it. 0x8 alone is
                // enough, because every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8)
                // contains it, so the first pass reads both LiveData values and attaches the
                // listener.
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
        boolean variableSet = true;
        // 12 is the id this binding uses for its view model, also sent to notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.garvino.android.viewmodel.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes both LiveData blocks in executeBindings read again, because a new
            // model may hold different LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckboxesState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSessionCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCheckboxesState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckboxesState, int fieldId) {
        // Only fieldId 0 dirties the binding, here with bit 0x1. sessionCount uses the same rule
        // with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSessionCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSessionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckboxesState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSessionCount = null;
        ir.garvino.android.viewmodel.SignInViewModel viewModel = mViewModel;
        boolean viewModelCheckboxesStateGetValueBoolean0Androi = false;
        java.lang.Integer viewModelSessionCountGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8, so checkboxesState is read again when it changed, when
                // the model was replaced, or after a full invalidation. For example, after
                // setViewModel alone the flags are 0x4, 0x4 & 0xd is nonzero, and this block runs.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkboxesState
                            viewModelCheckboxesState = viewModel.getCheckboxesState();
                        }
                        // Registers slot 0 on the current LiveData, even when it is null, so the
                        // observer moves off a replaced model's old LiveData.
                        updateLiveDataRegistration(0, viewModelCheckboxesState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkboxesState.getValue())
                        viewModelCheckboxesStateGetValueBoolean0Androi = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckboxesState != null ? viewModelCheckboxesState.getValue() : null);
                }
                // 0xe is 0x2 | 0x4 | 0x8, the same rule for sessionCount. The value stays a
                // nullable Integer.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sessionCount
                            viewModelSessionCount = viewModel.getSessionCount();
                        }
                        updateLiveDataRegistration(1, viewModelSessionCount);

                        // read viewModel.sessionCount.getValue()
                        viewModelSessionCountGetValue = viewModelSessionCount != null ? viewModelSessionCount.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after a full invalidation, because the listener object never changes.
            this.buttonKillSession.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setEnable(this.buttonKillSession, viewModelCheckboxesStateGetValueBoolean0Androi);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.setSessionsListTitle(this.textActiveSessions, viewModelSessionCountGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.garvino.android.viewmodel.SignInViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.killOtherSessions();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkboxesState
        flag 1 (0x2L): viewModel.sessionCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
