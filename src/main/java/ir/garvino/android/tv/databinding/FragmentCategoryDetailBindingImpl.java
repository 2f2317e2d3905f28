/*
 * Binds a CategoryDetailViewModel to the category detail layout by keeping viewMessage in step
 * with the view model's message LiveData and its message click callback. setViewModel,
 * invalidateAll and changes of the observed LiveData each set a bit in mDirtyFlags and lead to a
 * rebind request. executeBindings then takes and clears those bits together, re-reads what the set
 * bits call for, re-registers the LiveData for observation and applies the results to viewMessage.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentCategoryDetailBindingImpl extends FragmentCategoryDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed; slots 0 and 1, the root and viewMessage, are matched
        // by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_list, 2);
        sViewsWithIds.put(R.id.category_detail_info_view, 3);
        sViewsWithIds.put(R.id.video_detail_info_view, 4);
        sViewsWithIds.put(R.id.guideline_first, 5);
        sViewsWithIds.put(R.id.guideline_second, 6);
    }

    public FragmentCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 is the root, 1 is viewMessage, and 2 through
        // 6 are the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which executeBindings uses at index 0
        // for the message LiveData.
        super(bindingComponent, root, 1
            , (ir.garvino.android.widgets.CategoryMoreInfoCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.garvino.android.widgets.CategoryVideoDetailViewCardView) bindings[4]
            , (ir.garvino.android.widgets.TvMessageView) bindings[1]
            );
        this.root.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the only id handled; any other id returns false, and a value of the wrong type
        // fails on the cast.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.CategoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.garvino.android.viewmodel.CategoryDetailViewModel ViewModel) {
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
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // LiveData changes arrive with field id 0; returning true makes the base class request a
        // rebind, while other ids change nothing.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means a change landing during this
            // pass sets a new bit and triggers a later pass.
            mDirtyFlags = 0;
        }
        ir.garvino.android.viewmodel.CategoryDetailViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // With a null view model this passes null, so slot 0 observes nothing; a different
                // LiveData replaces the one observed before.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // Mask 0x6 leaves out the LiveData bit: if only the message value changed, flags are 0x1
        // and 0x1 & 0x6 is 0, so the callback is neither re-read nor re-applied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model or its LiveData is null, or when the LiveData
            // holds no value yet.
            this.viewMessage.updateState(viewModelMessageModelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
