/*
 * Binds the update screen to an UpdateViewModel. It shows the title and description of the view
 * model's updateInfo LiveData, and it labels the close button by whether the update type is FORCE.
 * A new view model (bit 0x2) or a change in the observed LiveData (bit 0x1, reported through
 * onFieldChange) sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views they affect. Two click listeners
 * are built once in the constructor with ids 1 and 2, and both route into
 * _internalCallbackOnClick, which calls the view model's download or close-app handler.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUpdateBindingImpl extends FragmentUpdateBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each pair maps a view id to the slot in the bindings array where mapBindings stores that
        // view. The constructor casts exactly these indices (5 to 8), so a number changed here
        // must be changed there too.
        sViewsWithIds.put(ir.garvino.android.tv.R.id.linearLayout2, 5);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.image_logo, 6);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.title_logo, 7);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.linearLayout3, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback52;
    @Nullable
    public final android.view.View.OnClickListener mCallback51;

    public FragmentUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array and covers slots 0 through 8. Slots 0 to 4 are the
        // views this binding writes to, which is why the constructor clears their tags, and slots
        // 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields. It matches the single LiveData that
        // executeBindings registers at slot 0. The casts must follow the parent constructor's
        // parameter order, because a slot passed in the wrong position fails with a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags on the views found by tag in slots 0 to 4, now that they are mapped, so
        // the layout's binding tags do not stay on those views.
        this.btnClose.setTag(null);
        this.btnDownload.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateMessage.setTag(null);
        this.updateTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback52 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 2);
        mCallback51 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced here by invalidateAll's 0x4 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is harmless because 0x4 alone passes every mask
                // that executeBindings tests (0x7 and 0x4), so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the shared field is checked. The 0x8 and 0x10 bits are set only on
            // executeBindings' local copy, so they never make this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was set,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.garvino.android.viewmodel.UpdateViewModel ViewModel) {
        // The reference is written outside the lock and only the dirty bit is set inside it.
        // executeBindings reads mViewModel after taking the flags, so it sees this value on the
        // rebind that requestRebind schedules.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the updateInfo LiveData registered in executeBindings. Any
                // other id is ignored and returns false.
                return onChangeViewModelUpdateInfo((androidx.lifecycle.MutableLiveData<ir.garvino.android.data.local.ClientUpdateModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUpdateInfo(androidx.lifecycle.MutableLiveData<ir.garvino.android.data.local.ClientUpdateModel> ViewModelUpdateInfo, int fieldId) {
        // Field id 0 is a change of the whole value, which is how LiveData updates arrive.
        // Returning true reports the binding as dirty, and any other field id leaves it untouched.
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
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass then sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ir.garvino.android.viewmodel.UpdateViewModel viewModel = mViewModel;
        // viewModel.updateInfo
        androidx.lifecycle.LiveData<ir.garvino.android.data.local.ClientUpdateModel> viewModelUpdateInfo = null;
        // viewModel.updateInfo.value
        ir.garvino.android.data.local.ClientUpdateModel viewModelUpdateInfoValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.updateInfo.value.updateType == ClientUpdateModel.UpdateType.FORCE
        boolean viewModelUpdateInfoValueEnumUtilsForceInt0 = false;
        // viewModel.updateInfo.value.updateType
        ir.garvino.android.data.local.ClientUpdateModel.UpdateType viewModelUpdateInfoValueUpdateType = null;
        // viewModel.updateInfo.value.title
        java.lang.String viewModelUpdateInfoValueTitle = null;
        // viewModel.updateInfo.value.description
        java.lang.String viewModelUpdateInfoValueDescription = null;
        // viewModel.updateInfo.value != null
        boolean viewModelUpdateInfoValueJavaLangObjectNull = false;
        java.lang.String buttonCloseJavaLangStringButtonCloseApplicationReminderMe = null;

        // 0x7 covers an updateInfo change (0x1), a new view model (0x2) and a full invalidate
        // (0x4). Any one of them recomputes all three texts.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.updateInfo
                viewModelUpdateInfo = viewModel.getUpdateInfo();
            }

            // Runs even when viewModelUpdateInfo is null. Registering null in slot 0 detaches a
            // LiveData observed before, so a replaced or cleared view model stops triggering
            // rebinds.
            updateLiveDataRegistration(0, viewModelUpdateInfo);


            if (viewModelUpdateInfo != null) {
                // read viewModel.updateInfo.value
                viewModelUpdateInfoValue = viewModelUpdateInfo.getValue();
            }


            // With no view model, no LiveData or no value, title, description and type all stay
            // null. The text views then receive null, and the close button falls to the non-FORCE
            // label.
            viewModelUpdateInfoValueJavaLangObjectNull = (viewModelUpdateInfoValue) != (null);
            if (viewModelUpdateInfoValueJavaLangObjectNull) {


                viewModelUpdateInfoValueTitle = viewModelUpdateInfoValue.getTitle();
                viewModelUpdateInfoValueDescription = viewModelUpdateInfoValue.getDescription();
                viewModelUpdateInfoValueUpdateType = viewModelUpdateInfoValue.getUpdateType();
            }
            // read viewModel.updateInfo.value.updateType == ClientUpdateModel.UpdateType.FORCE
            viewModelUpdateInfoValueEnumUtilsForceInt0 = (viewModelUpdateInfoValueUpdateType) == (ir.garvino.android.data.local.ClientUpdateModel.UpdateType.FORCE);
            if ((dirtyFlags & 0x7L) != 0) {
                // Records the branch in the local flags only, 0x10 for FORCE and 0x8 otherwise.
                // For example, a FORCE type gives the core module's button_close_application
                // string, while any other type, or a null value, gives reminder_me.
                if(viewModelUpdateInfoValueEnumUtilsForceInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.updateInfo.value.updateType == ClientUpdateModel.UpdateType.FORCE ? R.string.button_close_application : R.string.reminder_me
            buttonCloseJavaLangStringButtonCloseApplicationReminderMe = ((viewModelUpdateInfoValueEnumUtilsForceInt0) ? (btnClose.getResources().getString(com.elsazo.core.R.string.button_close_application)) : (btnClose.getResources().getString(ir.garvino.android.tv.R.string.reminder_me)));
        }

        // The listeners never change, so they are attached only on a full invalidate (0x4), which
        // the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback52);
            this.btnDownload.setOnClickListener(mCallback51);
        }
        // Same mask as the computation above, so the three texts are always written from one
        // consistent snapshot.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClose, buttonCloseJavaLangStringButtonCloseApplicationReminderMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateMessage, viewModelUpdateInfoValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTitle, viewModelUpdateInfoValueTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ir.garvino.android.viewmodel.UpdateViewModel viewModel = mViewModel;



        // A null view model makes the click a no-op. An unknown source id falls through the switch
        // and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.closeAppOnClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeAppOnClick();
                }
                break;
            }
            case 1: {
                // viewModel.downloadOnClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.downloadOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.updateInfo.value.updateType == ClientUpdateModel.UpdateType.FORCE ? R.string.button_close_application : R.string.reminder_me == false
        flag 4 (0x10L): viewModel.updateInfo.value.updateType == ClientUpdateModel.UpdateType.FORCE ? R.string.button_close_application : R.string.reminder_me == true
    flag mapping end*/
}
