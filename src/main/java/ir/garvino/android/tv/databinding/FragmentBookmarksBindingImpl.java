/*
 * Binds the bookmarks layout to a BookmarksViewModel. Four click listeners, one per filter button,
 * call the matching model method. The messageModel LiveData and messageViewCallback feed
 * viewMessage. setViewModel, the LiveData observer and invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes and clears them, touching only the views whose inputs changed.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class FragmentBookmarksBindingImpl extends FragmentBookmarksBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are found by id. Slots 0 to 5 (the root, the four buttons and viewMessage)
        // are not listed, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.container_list, 6);
        sViewsWithIds.put(R.id.text_bookmarked_page_title, 7);
        sViewsWithIds.put(R.id.guideline_first, 8);
        sViewsWithIds.put(R.id.guideline_second, 9);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    @Nullable
    public final android.view.View.OnClickListener mCallback48;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;

    public FragmentBookmarksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot: slot 0 is messageModel. The buttons occupy slots 1 to 4 in
        // the order all, movies, series, bundles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (ir.garvino.android.widgets.TvMessageView) bindings[5]
            );
        this.buttonAllBookmarks.setTag(null);
        this.buttonBundlesBookmarks.setTag(null);
        this.buttonMoviesBookmarks.setTag(null);
        this.buttonSeriesBookmarks.setTag(null);
        this.root.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 4);
        mCallback47 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 2);
        mCallback48 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 3);
        mCallback46 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x7, 0x6, 0x4) contains 0x4, so the first
                // pass attaches the listeners and reads the message state.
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
        // 12 is the view-model id, also sent to notifyPropertyChanged. Any other id returns false
        // and changes nothing.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.BookmarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.garvino.android.viewmodel.BookmarksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces a new read of the callback and the LiveData from the new model. It
            // does not reattach the button listeners.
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
        // Only fieldId 0 marks messageModel dirty, with bit 0x1.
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
            // Copy and clear under the lock, so changes during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModel = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel1 = null;
        ir.garvino.android.viewmodel.BookmarksViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.messageViewCallback
                viewModelMessageViewCallback = viewModel.getMessageViewCallback();
            }

                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel1 = viewModel.getMessageModel();
                }
                // Registers slot 0 on the current LiveData, null included, so a replaced model's
                // LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelMessageModel1);


                if (viewModelMessageModel1 != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModel = viewModelMessageModel1.getValue();
                }
        }
        // Listeners are attached only after a full invalidation, because the four listener objects
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAllBookmarks.setOnClickListener(mCallback46);
            this.buttonBundlesBookmarks.setOnClickListener(mCallback49);
            this.buttonMoviesBookmarks.setOnClickListener(mCallback47);
            this.buttonSeriesBookmarks.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model, its LiveData or its value is missing.
            this.viewMessage.updateState(viewModelMessageModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.garvino.android.viewmodel.BookmarksViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a click with no model set does nothing for any
        // button.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // An unknown sourceId matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAllBookmarks();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showMovieBookmarks();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSeriesBookmarks();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.showBundleBookmarks();
                }
                break;
            }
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
