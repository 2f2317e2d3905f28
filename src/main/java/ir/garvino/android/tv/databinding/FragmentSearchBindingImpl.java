/*
 * Binds the search screen to a SearchViewModel. The message view shows the view model's message
 * LiveData and uses its click callbacks, and a click on the test view calls onSearchBarClicked.
 * setViewModel, a change of the message LiveData and invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and refreshes only the
 * matching views. Bits: 0x1 message value, 0x2 view model, 0x4 full refresh.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.garvino.android.tv.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This screen has no included layouts, so no child bindings need invalidating or flushing.
        sIncludes = null;
        // Id-matched views fill slots 3 to 26; slots 0 to 2, the root, message view and test view,
        // are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lb_results_frame, 3);
        sViewsWithIds.put(R.id.layout_filters, 4);
        sViewsWithIds.put(R.id.iv_keyboard, 5);
        sViewsWithIds.put(R.id.button_voice_search, 6);
        sViewsWithIds.put(R.id.lb_search_bar, 7);
        sViewsWithIds.put(R.id.ll_fillter_bar, 8);
        sViewsWithIds.put(R.id.view_filter_sort, 9);
        sViewsWithIds.put(R.id.button_filter_sort, 10);
        sViewsWithIds.put(R.id.view_filter_country, 11);
        sViewsWithIds.put(R.id.button_filter_country, 12);
        sViewsWithIds.put(R.id.view_filter_category, 13);
        sViewsWithIds.put(R.id.button_filter_category, 14);
        sViewsWithIds.put(R.id.view_filter_genre, 15);
        sViewsWithIds.put(R.id.button_filter_genre, 16);
        sViewsWithIds.put(R.id.view_filter_type, 17);
        sViewsWithIds.put(R.id.button_filter_type, 18);
        sViewsWithIds.put(R.id.grid_filters, 19);
        sViewsWithIds.put(R.id.button_filter_clear, 20);
        sViewsWithIds.put(R.id.list_selected_filters, 21);
        sViewsWithIds.put(R.id.ll_change_lang, 22);
        sViewsWithIds.put(R.id.btn_fa, 23);
        sViewsWithIds.put(R.id.btn_eng, 24);
        sViewsWithIds.put(R.id.rl_keyboard, 25);
        sViewsWithIds.put(R.id.grid_keys, 26);
    }
    /**
     * Click listener for the test view; it routes to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback55;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the 24 id-matched views plus the three tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the message LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (ir.garvino.android.utils.CustomRecyclerView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (ir.garvino.android.widgets.CustomSearchBar) bindings[7]
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (ir.garvino.android.widgets.TvMessageView) bindings[1]
            );
        // Views found through tags have those tags reset once mapped, leaving the views free for
        // other tag use.
        this.lbSearchFrame.setTag(null);
        this.test.setTag(null);
        this.viewMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, which every mask in executeBindings
        // includes, so the first pass sets the listener, the callbacks and the message state.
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
            // With no included bindings, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the view model variable id; any other id returns false.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.garvino.android.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0x6 and 0x7, so a new view model refreshes both the callbacks and
            // the message state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the message LiveData registered in executeBindings; returning true
                // makes the base class request a rebind.
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        // Only field id 0, the whole-value change, marks the bit; other ids return false and cause
        // no rebind.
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
            // Copy and clear under the lock so changes arriving mid-pass set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.elsazo.android.widget.MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        ir.garvino.android.viewmodel.SearchViewModel viewModel = mViewModel;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The callback is read only when the view model or a full refresh is pending; a
            // message-only change (0x1) leaves it null, and the 0x6 branch that uses it is then
            // skipped too.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageViewCallback
                        viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                    }
            }
                    // The message LiveData is looked up again on any pending bit, so a new view
                    // model's LiveData replaces the old one.
                    if (viewModel != null) {
                        // read viewModel.messageModel
                        viewModelMessageModel = viewModel.getMessageModel();
                    }
                // Re-points slot 0 at the current LiveData; a null view model drops the
                // observation.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full refresh, since the listener object never changes.
            this.test.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setClickCallbacks(this.viewMessage, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model or no value. Example: a new message value
            // sets only 0x1, and 0x1 & 0x7 is nonzero, so updateState runs. Meanwhile 0x1 & 0x6 is
            // zero, so the callbacks stay as they were.
            this.viewMessage.updateState(viewModelMessageModelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.garvino.android.viewmodel.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because there is one callback; the view model is copied to a local
        // so a concurrent setViewModel cannot null it between check and call, and without a view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSearchBarClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
