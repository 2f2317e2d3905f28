/*
 * Binds the artist-detail layout's message view to an ArtistDetailViewModel. The model's
 * messageModel LiveData drives viewMessage.updateState, and its messageViewCallback is handed to
 * setClickCallbacks. Changes from setViewModel, the LiveData observer and invalidateAll set bits
 * in mDirtyFlags. executeBindings takes and clears those bits, then updates only what those bits
 * cover.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentArtistDetailBindingImpl extends FragmentArtistDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id. Slot 0 (root) and slot 1 (viewMessage) are not listed, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.container_list, 2);
        sViewsWithIds.put(R.id.artist_detail_info_view, 3);
        sViewsWithIds.put(R.id.video_detail_info_view, 4);
        sViewsWithIds.put(R.id.guideline_first, 5);
        sViewsWithIds.put(R.id.guideline_second, 6);
    }

    public FragmentArtistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentArtistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot: slot 0 is messageModel.
        super(bindingComponent, root, 1
            , (ir.garvino.android.widgets.ArtistMoreInfoCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.garvino.android.widgets.ArtistVideoDetailViewCardView) bindings[4]
            , (ir.garvino.android.widgets.TvMessageView) bindings[1]
            );
        this.root.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks (0x7 and 0x6), so the first pass reads the
                // message model and attaches the callbacks.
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
        // 12 is the view-model id, also used by notifyPropertyChanged. Any other id is rejected
        // with false.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.ArtistDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.garvino.android.viewmodel.ArtistDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces a new read of both the LiveData and the callback object from the new
            // model.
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
        // Only fieldId 0 marks the message model dirty, with bit 0x1.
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
            // Copy and clear under the lock, so a change arriving during this pass sets bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModel = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel1 = null;
        ir.garvino.android.viewmodel.ArtistDetailViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        // 0x7 covers every bit, so the message model is read again on any change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel1 = viewModel.getMessageModel();
                }
                // Registers slot 0 on the current LiveData, including null, so an old model's
                // LiveData is detached after a swap.
                updateLiveDataRegistration(0, viewModelMessageModel1);


                if (viewModelMessageModel1 != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModel = viewModelMessageModel1.getValue();
                }
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model, no LiveData or no value yet.
            this.viewMessage.updateState(viewModelMessageModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
