/*
 * Binds a PlayerViewModel's LiveData values to the views of a player screen and sends clicks on
 * five controls back to that view model. Each observed LiveData owns one bit of mDirtyFlags.
 * onFieldChange sets that bit when the value changes, setViewModel sets bit 16 and invalidateAll
 * sets bit 17. executeBindings takes and clears the flags under the lock. It re-reads and
 * re-registers only the LiveData whose own bit, or bit 16 or 17, is set, then pushes the results
 * to views through setVisibility and binding adapters. Click listeners are created once in the
 * constructor, and _internalCallbackOnClick routes their ids to view-model methods.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textview.MaterialTextView;

import dev.elsazo.android.player.data.PlayerState;
import dev.elsazo.android.widget.MessageView;

import ir.garvino.android.data.local.IspInfo;
import ir.garvino.android.data.local.PlayerFileModel;
import ir.garvino.android.data.local.WatermarkInfoModel;
import ir.garvino.android.tv.generated.callback.OnClickListener;
import ir.garvino.android.utils.BindingAdaptersKt;
import ir.garvino.android.utils.CoreBindingAdaptersKt;
import ir.garvino.android.viewmodel.PlayerViewModel;
import ir.garvino.android.widget.PosterImageView;
import ir.garvino.android.widgets.TvMessageView;

/**
 * Implements OnClickListener.Listener so each of the five listener objects built in the
 * constructor can call back into _internalCallbackOnClick with its own source id, and one switch
 * handles every click.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array for views that carry an id but no binding
     * expression; the constructor reads these views back from slots 22 to 25.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four entries are added. Every other slot, 0 to 21, is found through the tags on the
        // layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.garvino.android.tv.R.id.progress_view_skip, 22);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.image_cancel_skip, 23);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.text_skip_start_titration, 24);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.text_start_from_beginning, 25);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Message widget that receives both the player state and the message-view click callbacks in
     * executeBindings, so it is rebound when bit 1 changes and when the view model itself changes.
     */
    @NonNull
    public final TvMessageView mboundView16;
    /**
     * Frame whose click uses listener id 3, which calls onCancelSkipEndTitrationClicked on the
     * view model.
     */
    @NonNull
    public final FrameLayout mboundView19;
    /**
     * View whose visibility follows viewModel.controllerVisibility (bit 6).
     */
    @NonNull
    public final View mboundView2;
    // listeners
    public final View.OnClickListener mCallback43;
    /**
     * Each callback field pairs with the id given in the constructor: 41 is id 1 (back), 42 is id
     * 2 (next episode), 43 is id 3 (cancel skip end), 44 is id 4 (skip start) and 45 is id 5
     * (start from beginning).
     */
    public final View.OnClickListener mCallback42;
    public final View.OnClickListener mCallback44;
    public final View.OnClickListener mCallback45;
    public final View.OnClickListener mCallback41;

    /**
     * Walks the root view once through mapBindings, which fills an array of 26 slots (indices 0 to
     * 25), and hands that array to the second constructor.
     */
    public FragmentPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the superclass is the number of local observer slots; it matches the ids 0
     * to 15 used by updateLiveDataRegistration and onFieldChange. Each cast below has to agree
     * with the view type that mapBindings put in that slot.
     */
    public FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (FrameLayout) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatButton) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[17]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[20]
            , (FrameLayout) bindings[21]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (PlayerView) bindings[1]
            , (PosterImageView) bindings[6]
            , (ProgressBar) bindings[15]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[22]
            , (MaterialTextView) bindings[11]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find each bound view, now that every view is
        // held in a field; the tags play no further part in binding.
        this.adsCounter.setTag(null);
        this.adsCounterText.setTag(null);
        this.buttonBack.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintNextEpisode.setTag(null);
        this.frameSkipEndTitration.setTag(null);
        this.frameSkipStartTitration.setTag(null);
        this.frameStartFromBeginning.setTag(null);
        this.imageWatermark.setTag(null);
        this.ispBackgroundView.setTag(null);
        this.ispImageView.setTag(null);
        // The four views that have no field in the superclass are taken straight from their slots
        // and stored here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (TvMessageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.playerView.setTag(null);
        this.posterImageView.setTag(null);
        this.progress.setTag(null);
        this.progressBackground.setTag(null);
        this.textIspMessage.setTag(null);
        this.textVideoDescription.setTag(null);
        this.textVideoTitle.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 5);
        mCallback41 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only bit 17. The first
        // executeBindings pass then sets every view and attaches the click listeners once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, because bit 17 alone already makes
                // every block in executeBindings run. Each mask there includes 0x20000, so for
                // example 0x20000 & 0x30001 is not 0 and the loading-indicator block runs.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change that has not yet been bound,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one this layout declares (viewModel). Any other id returns
        // false so the caller knows the variable was not applied here.
        if (12 == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        // The field is written before bit 16 is set. Bit 16 appears in every LiveData block's
        // mask, so the next pass re-reads all sixteen LiveData from the new view model and moves
        // the observer registrations onto them; a null view model drops them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding's own properties that id 12 changed, then schedules a
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local slot id given to updateLiveDataRegistration, and it equals
        // the bit index in mDirtyFlags. Slot 5, for example, sets 0x20 (1 << 5). Unknown slots
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingIndicator((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelState((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelWatermarkInfoModelInfo((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSkipStartTitrationVisibility((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIspVisibility((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIspInfo((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelControllerVisibility((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelStartFromBeginningVisibility((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelPlayerFile((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelRemainToStartAd((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelVideoPosterVisibility((LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelEnablePlayerController((LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelIsAdsCounterVisible((LiveData) object, fieldId);
            case 13 :
                return onChangeViewModelSkipEndTitrationVisibility((LiveData) object, fieldId);
            case 14 :
                return onChangeViewModelDisplayPlayer((LiveData) object, fieldId);
            case 15 :
                return onChangeViewModelRootViewVisibility((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, meaning the whole value changed. Only then is bit
     * 0 set and true returned, which makes the base class schedule executeBindings; any other
     * field id is ignored.
     */
    public final boolean onChangeViewModelShowLoadingIndicator(LiveData ViewModelShowLoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives only the message view's state in executeBindings, so a change to
     * viewModel.state rebinds just that widget.
     */
    public final boolean onChangeViewModelState(LiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWatermarkInfoModelInfo(LiveData ViewModelWatermarkInfoModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSkipStartTitrationVisibility(LiveData ViewModelSkipStartTitrationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIspVisibility(LiveData ViewModelIspVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIspInfo(LiveData ViewModelIspInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelControllerVisibility(LiveData ViewModelControllerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartFromBeginningVisibility(LiveData ViewModelStartFromBeginningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) feeds three adapters at once: the poster image, the video description and the
     * video title all come from the same PlayerFileModel.
     */
    public final boolean onChangeViewModelPlayerFile(LiveData ViewModelPlayerFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) only refreshes the ads-counter text, which is rebuilt from the number held by
     * remainToStartAd.
     */
    public final boolean onChangeViewModelRemainToStartAd(LiveData ViewModelRemainToStartAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVideoPosterVisibility(LiveData ViewModelVideoPosterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnablePlayerController(LiveData ViewModelEnablePlayerController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAdsCounterVisible(LiveData ViewModelIsAdsCounterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSkipEndTitrationVisibility(LiveData ViewModelSkipEndTitrationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) shares an executeBindings block with bit 7. A change in displayPlayer
     * therefore also re-reads startFromBeginningVisibility, because one adapter call needs both
     * values.
     */
    public final boolean onChangeViewModelDisplayPlayer(LiveData ViewModelDisplayPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) controls only the visibility of constraintLayout.
     */
    public final boolean onChangeViewModelRootViewVisibility(LiveData ViewModelRootViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A LiveData change that lands while
        // views are being set then raises a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so a setViewModel call during this pass cannot
        // mix values from two view models.
        PlayerViewModel viewModel = mViewModel;
        // These defaults are what views receive while the view model or a LiveData value is null.
        // The int visibilities stay 0, which is View.VISIBLE, so a missing view model leaves those
        // views shown, not hidden.
        boolean viewModelShowLoadingIndicatorBooleanValue = false;
        MessageView.SimpleCallbacks viewModelMessageViewCallback = null;
        PlayerView.ControllerVisibilityListener viewModelControllerVisibilityListener = null;
        PlayerState viewModelStateValue = null;
        WatermarkInfoModel.Local viewModelWatermarkInfoModelInfoValue = null;
        int viewModelSkipStartTitrationVisibilityValue = 0;
        int viewModelIspVisibilityValue = 0;
        IspInfo viewModelIspInfoValue = null;
        int viewModelControllerVisibilityValue = 0;
        int viewModelStartFromBeginningVisibilityValue = 0;
        boolean viewModelDisplayPlayerValueBoolean = false;
        PlayerFileModel viewModelPlayerFileValue = null;
        String adsCounterTextValue = null;
        int viewModelVideoPosterVisibilityValue = 0;
        Boolean viewModelEnablePlayerControllerValue = null;
        int viewModelIsAdsCounterVisibleValue = 0;
        int viewModelSkipEndTitrationVisibilityValue = 0;
        int viewModelRootViewVisibilityValue = 0;

        // 0x3ffff covers all 18 bits (0 to 17), so this reading phase is skipped entirely only
        // when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Runs when bit 0 changed or when the view model was replaced or everything was
            // invalidated (bits 16 and 17, 0x30000).
            if ((dirtyFlags & 0x30001L) != 0) {
                    LiveData viewModelShowLoadingIndicator = null;
                    if (viewModel != null) {
                        // read viewModel.showLoadingIndicator
                        viewModelShowLoadingIndicator = viewModel.getShowLoadingIndicator();
                    }
                    // Registers this binding as the observer of the LiveData in slot 0 and
                    // replaces any earlier LiveData held there. With null, the slot is only
                    // cleared, so an old view model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelShowLoadingIndicator);

                    // read safeUnbox(viewModel.showLoadingIndicator.getValue())
                    viewModelShowLoadingIndicatorBooleanValue = ViewDataBinding.safeUnbox(viewModelShowLoadingIndicator != null
                            ? (Boolean) viewModelShowLoadingIndicator.getValue() : null);
            }
            // The message callback and the controller-visibility listener are plain getters, not
            // LiveData, so nothing is observed. They are refreshed only when the view model is set
            // or everything is invalidated.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageViewCallback
                        viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                        // read viewModel.controllerVisibilityListener
                        viewModelControllerVisibilityListener = viewModel.getControllerVisibilityListener();
                    }
            }
            // The state value stays null when there is no view model or no value yet, and that
            // null is passed as is to setMessageViewState.
            if ((dirtyFlags & 0x30002L) != 0) {
                    LiveData viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = (PlayerState) viewModelState.getValue();
                    }
            }
            // The watermark value is kept as an object, not unboxed, so customizeWatermark may
            // receive null.
            if ((dirtyFlags & 0x30004L) != 0) {
                    LiveData viewModelWatermarkInfoModelInfo = null;
                    if (viewModel != null) {
                        // read viewModel.watermarkInfoModelInfo
                        viewModelWatermarkInfoModelInfo = viewModel.getWatermarkInfoModelInfo();
                    }
                    updateLiveDataRegistration(2, viewModelWatermarkInfoModelInfo);

                    if (viewModelWatermarkInfoModelInfo != null) {
                        // read viewModel.watermarkInfoModelInfo.getValue()
                        viewModelWatermarkInfoModelInfoValue = (WatermarkInfoModel.Local) viewModelWatermarkInfoModelInfo.getValue();
                    }
            }
            // A null Integer unboxes to 0, which as a visibility means VISIBLE.
            if ((dirtyFlags & 0x30008L) != 0) {
                    LiveData viewModelSkipStartTitrationVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.skipStartTitrationVisibility
                        viewModelSkipStartTitrationVisibility = viewModel.getSkipStartTitrationVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelSkipStartTitrationVisibility);

                    // read safeUnbox(viewModel.skipStartTitrationVisibility.getValue())
                    viewModelSkipStartTitrationVisibilityValue = ViewDataBinding.safeUnbox(viewModelSkipStartTitrationVisibility != null
                            ? (Integer) viewModelSkipStartTitrationVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    LiveData viewModelIspVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.ispVisibility
                        viewModelIspVisibility = viewModel.getIspVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelIspVisibility);

                    // read safeUnbox(viewModel.ispVisibility.getValue())
                    viewModelIspVisibilityValue = ViewDataBinding.safeUnbox(viewModelIspVisibility != null
                            ? (Integer) viewModelIspVisibility.getValue() : null);
            }
            // ISP info is read separately from ISP visibility (bit 4), so the image and message
            // content can update without touching the three views' visibility, and the reverse.
            if ((dirtyFlags & 0x30020L) != 0) {
                    LiveData viewModelIspInfo = null;
                    if (viewModel != null) {
                        // read viewModel.ispInfo
                        viewModelIspInfo = viewModel.getIspInfo();
                    }
                    updateLiveDataRegistration(5, viewModelIspInfo);

                    if (viewModelIspInfo != null) {
                        // read viewModel.ispInfo.getValue()
                        viewModelIspInfoValue = (IspInfo) viewModelIspInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    LiveData viewModelControllerVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.controllerVisibility
                        viewModelControllerVisibility = viewModel.getControllerVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelControllerVisibility);

                    // read safeUnbox(viewModel.controllerVisibility.getValue())
                    viewModelControllerVisibilityValue = ViewDataBinding.safeUnbox(viewModelControllerVisibility != null
                            ? (Integer) viewModelControllerVisibility.getValue() : null);
            }
            // 0x34080 joins bit 7 (0x80), bit 14 (0x4000) and 0x30000, because the
            // start-from-beginning adapter takes both values. For example, displayPlayer alone
            // changing gives 0x4000 & 0x34080 = 0x4000, so both LiveData are read again.
            if ((dirtyFlags & 0x34080L) != 0) {
                    LiveData viewModelStartFromBeginningVisibility = null;
                    LiveData viewModelDisplayPlayer = null;
                    if (viewModel != null) {
                        // read viewModel.startFromBeginningVisibility
                        viewModelStartFromBeginningVisibility = viewModel.getStartFromBeginningVisibility();
                        // read viewModel.displayPlayer
                        viewModelDisplayPlayer = viewModel.getDisplayPlayer();
                    }
                    // Both registrations run whenever this block runs. This keeps slots 7 and 14
                    // tied to the current view model even when only one of the two values changed.
                    updateLiveDataRegistration(7, viewModelStartFromBeginningVisibility);
                    updateLiveDataRegistration(14, viewModelDisplayPlayer);

                    Integer viewModelStartFromBeginningVisibilityGetValue = viewModelStartFromBeginningVisibility != null
                            ? (Integer) viewModelStartFromBeginningVisibility.getValue() : null;
                    Boolean viewModelDisplayPlayerGetValue = viewModelDisplayPlayer != null
                            ? (Boolean) viewModelDisplayPlayer.getValue() : null;

                    // read safeUnbox(viewModel.startFromBeginningVisibility.getValue())
                    viewModelStartFromBeginningVisibilityValue = ViewDataBinding.safeUnbox(viewModelStartFromBeginningVisibilityGetValue);
                    // read safeUnbox(viewModel.displayPlayer.getValue())
                    viewModelDisplayPlayerValueBoolean = ViewDataBinding.safeUnbox(viewModelDisplayPlayerGetValue);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    LiveData viewModelPlayerFile = null;
                    if (viewModel != null) {
                        // read viewModel.playerFile
                        viewModelPlayerFile = viewModel.getPlayerFile();
                    }
                    updateLiveDataRegistration(8, viewModelPlayerFile);

                    if (viewModelPlayerFile != null) {
                        // read viewModel.playerFile.getValue()
                        viewModelPlayerFileValue = (PlayerFileModel) viewModelPlayerFile.getValue();
                    }
            }
            // Only bit 9 or a full or view-model change rebuilds the counter text. An absent value
            // unboxes to 0 and becomes the string "0".
            if ((dirtyFlags & 0x30200L) != 0) {
                    LiveData viewModelRemainToStartAd = null;
                    if (viewModel != null) {
                        // read viewModel.remainToStartAd
                        viewModelRemainToStartAd = viewModel.getRemainToStartAd();
                    }
                    updateLiveDataRegistration(9, viewModelRemainToStartAd);

                    // read String.valueOf(safeUnbox(viewModel.remainToStartAd.getValue()))
                    String viewModelRemainToStartAdString = String.valueOf(ViewDataBinding.safeUnbox(viewModelRemainToStartAd != null
                            ? (Integer) viewModelRemainToStartAd.getValue() : null));

                    // The formatted text is built from a string resource used as a format pattern
                    // with the count as its one argument. A count of 5 is passed as "5" and lands
                    // in the pattern's placeholder.
                    adsCounterTextValue = String.format(adsCounterText.getResources().getString(com.elsazo.core.R.string.title_player_ads_counter), viewModelRemainToStartAdString);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    LiveData viewModelVideoPosterVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.videoPosterVisibility
                        viewModelVideoPosterVisibility = viewModel.getVideoPosterVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelVideoPosterVisibility);

                    // read safeUnbox(viewModel.videoPosterVisibility.getValue())
                    viewModelVideoPosterVisibilityValue = ViewDataBinding.safeUnbox(viewModelVideoPosterVisibility != null
                            ? (Integer) viewModelVideoPosterVisibility.getValue() : null);
            }
            // Kept as a nullable Boolean rather than unboxed, so setEnableController can tell a
            // missing value (null) from an explicit false.
            if ((dirtyFlags & 0x30800L) != 0) {
                    LiveData viewModelEnablePlayerController = null;
                    if (viewModel != null) {
                        // read viewModel.enablePlayerController
                        viewModelEnablePlayerController = viewModel.getEnablePlayerController();
                    }
                    updateLiveDataRegistration(11, viewModelEnablePlayerController);

                    if (viewModelEnablePlayerController != null) {
                        // read viewModel.enablePlayerController.getValue()
                        viewModelEnablePlayerControllerValue = (Boolean) viewModelEnablePlayerController.getValue();
                    }
            }
            // Despite its name, isAdsCounterVisible holds an Integer visibility constant, which is
            // passed unchanged to setVisibility on adsCounter.
            if ((dirtyFlags & 0x31000L) != 0) {
                    LiveData viewModelIsAdsCounterVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isAdsCounterVisible
                        viewModelIsAdsCounterVisible = viewModel.isAdsCounterVisible();
                    }
                    updateLiveDataRegistration(12, viewModelIsAdsCounterVisible);

                    // read safeUnbox(viewModel.isAdsCounterVisible.getValue())
                    viewModelIsAdsCounterVisibleValue = ViewDataBinding.safeUnbox(viewModelIsAdsCounterVisible != null
                            ? (Integer) viewModelIsAdsCounterVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    LiveData viewModelSkipEndTitrationVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.skipEndTitrationVisibility
                        viewModelSkipEndTitrationVisibility = viewModel.getSkipEndTitrationVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelSkipEndTitrationVisibility);

                    // read safeUnbox(viewModel.skipEndTitrationVisibility.getValue())
                    viewModelSkipEndTitrationVisibilityValue = ViewDataBinding.safeUnbox(viewModelSkipEndTitrationVisibility != null
                            ? (Integer) viewModelSkipEndTitrationVisibility.getValue() : null);
            }
            // The root visibility is read on its own bit, 15, so hiding or showing the whole
            // content layout does not re-read any other value.
            if ((dirtyFlags & 0x38000L) != 0) {
                    LiveData viewModelRootViewVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.rootViewVisibility
                        viewModelRootViewVisibility = viewModel.getRootViewVisibility();
                    }
                    updateLiveDataRegistration(15, viewModelRootViewVisibility);

                    // read safeUnbox(viewModel.rootViewVisibility.getValue())
                    viewModelRootViewVisibilityValue = ViewDataBinding.safeUnbox(viewModelRootViewVisibility != null
                            ? (Integer) viewModelRootViewVisibility.getValue() : null);
            }
        }
        // The apply phase uses the same masks as the reading phase, so a view is only touched when
        // the value it depends on was read in this pass.
        if ((dirtyFlags & 0x31000L) != 0) {
            this.adsCounter.setVisibility(viewModelIsAdsCounterVisibleValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.adsCounterText, adsCounterTextValue);
        }
        // The listeners are final objects that never change, so they are attached only on a full
        // invalidate (bit 17), not on view-model changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.buttonBack.setOnClickListener(mCallback41);
            // The end-credits skip frame gets id 2 (skipToNextEpisode) and the start-credits skip
            // frame gets id 4 (skipStartTitration). Swapping these callbacks would swap the
            // actions.
            this.frameSkipEndTitration.setOnClickListener(mCallback42);
            this.frameSkipStartTitration.setOnClickListener(mCallback44);
            this.frameStartFromBeginning.setOnClickListener(mCallback45);
            this.mboundView19.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.constraintLayout.setVisibility(viewModelRootViewVisibilityValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.constraintNextEpisode.setVisibility(viewModelSkipEndTitrationVisibilityValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // This two-argument adapter sets up the start-skip frame from its visibility alone.
            // The three-argument form below also takes displayPlayer for the start-from-beginning
            // frame.
            BindingAdaptersKt.setCustomizeSkipStartTitration(this.frameSkipStartTitration, viewModelSkipStartTitrationVisibilityValue);
        }
        if ((dirtyFlags & 0x34080L) != 0) {
            BindingAdaptersKt.setCustomizeSkipStartTitration(this.frameStartFromBeginning, viewModelStartFromBeginningVisibilityValue, viewModelDisplayPlayerValueBoolean);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            BindingAdaptersKt.customizeWatermark(this.imageWatermark, viewModelWatermarkInfoModelInfoValue);
        }
        // One ISP visibility value is applied to the background, the image and the message text,
        // so the three always show or hide together.
        if ((dirtyFlags & 0x30010L) != 0) {
            this.ispBackgroundView.setVisibility(viewModelIspVisibilityValue);
            this.ispImageView.setVisibility(viewModelIspVisibilityValue);
            this.textIspMessage.setVisibility(viewModelIspVisibilityValue);
        }
        // The image and the message both come from the same IspInfo, which may be null when no
        // value has been posted.
        if ((dirtyFlags & 0x30020L) != 0) {
            CoreBindingAdaptersKt.setIspImage(this.ispImageView, viewModelIspInfoValue);
            CoreBindingAdaptersKt.setIspMessage(this.textIspMessage, viewModelIspInfoValue);
        }
        // The callbacks and the controller listener are set together, only when the view model is
        // replaced or everything is invalidated. A null view model passes null to both.
        if ((dirtyFlags & 0x30000L) != 0) {
            BindingAdaptersKt.setClickCallbacks(this.mboundView16, viewModelMessageViewCallback);
            this.playerView.setControllerVisibilityListener(viewModelControllerVisibilityListener);
        }
        // The message view's state follows bit 1, separately from its callbacks, so a state change
        // does not reset the callbacks.
        if ((dirtyFlags & 0x30002L) != 0) {
            BindingAdaptersKt.setMessageViewState(this.mboundView16, viewModelStateValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.mboundView2.setVisibility(viewModelControllerVisibilityValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            BindingAdaptersKt.setEnableController(this.playerView, viewModelEnablePlayerControllerValue);
        }
        // The poster image and both text views share one visibility, so the title and description
        // are hidden whenever the poster is.
        if ((dirtyFlags & 0x30400L) != 0) {
            this.posterImageView.setVisibility(viewModelVideoPosterVisibilityValue);
            this.textVideoDescription.setVisibility(viewModelVideoPosterVisibilityValue);
            this.textVideoTitle.setVisibility(viewModelVideoPosterVisibilityValue);
        }
        // All three adapters receive the same PlayerFileModel, which is null when the view model
        // has posted no file yet.
        if ((dirtyFlags & 0x30100L) != 0) {
            BindingAdaptersKt.loadPosterFromUrl(this.posterImageView, viewModelPlayerFileValue);
            BindingAdaptersKt.setPlayerVideoDescription(this.textVideoDescription, viewModelPlayerFileValue);
            BindingAdaptersKt.setPlayerVideoTitle(this.textVideoTitle, viewModelPlayerFileValue);
        }
        // The progress bar and its background get the same boolean through the player library's
        // adapter, so they appear and disappear together; with no value both get false.
        if ((dirtyFlags & 0x30001L) != 0) {
            dev.elsazo.android.player.utils.BindingAdaptersKt.setPlayerLoadingVisibility(this.progress, viewModelShowLoadingIndicatorBooleanValue);
            dev.elsazo.android.player.utils.BindingAdaptersKt.setPlayerLoadingVisibility(this.progressBackground, viewModelShowLoadingIndicatorBooleanValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PlayerViewModel viewModel = mViewModel;
        // The view model was read once above, and each case checks it for null. A click that
        // arrives before setViewModel, or after it is set to null, does nothing, and an id outside
        // 1 to 5 matches no case.
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 1 is the back button (mCallback41).
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackButtonClick();
                }
                break;
            }
            // Id 2 is the end-credits skip frame, which moves on to the next episode.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipToNextEpisode();
                }
                break;
            }
            // Id 3 is mboundView19, which cancels the end-credits skip.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelSkipEndTitrationClicked();
                }
                break;
            }
            // Id 4 is the start-credits skip frame.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipStartTitration();
                }
                break;
            }
            // Id 5 is the start-from-beginning frame, which restarts playback through the view
            // model.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.startFromBeginning();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingIndicator
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.watermarkInfoModelInfo
        flag 3 (0x8L): viewModel.skipStartTitrationVisibility
        flag 4 (0x10L): viewModel.ispVisibility
        flag 5 (0x20L): viewModel.ispInfo
        flag 6 (0x40L): viewModel.controllerVisibility
        flag 7 (0x80L): viewModel.startFromBeginningVisibility
        flag 8 (0x100L): viewModel.playerFile
        flag 9 (0x200L): viewModel.remainToStartAd
        flag 10 (0x400L): viewModel.videoPosterVisibility
        flag 11 (0x800L): viewModel.enablePlayerController
        flag 12 (0x1000L): viewModel.isAdsCounterVisible
        flag 13 (0x2000L): viewModel.skipEndTitrationVisibility
        flag 14 (0x4000L): viewModel.displayPlayer
        flag 15 (0x8000L): viewModel.rootViewVisibility
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
