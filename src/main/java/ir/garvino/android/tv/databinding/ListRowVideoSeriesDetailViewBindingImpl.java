/*
 * Binds the series-detail row. The setters for the listener, the detail model and the lifecycle
 * each store the value, OR a bit into a shared dirty mask under the instance lock, and request a
 * rebind. executeBindings then snapshots and clears that mask and refreshes only the view groups
 * whose bits are set. The buttons, countdown, cover, description, genres and title all take their
 * values from the detail model, while the lifecycle and the listener go only to the countdown
 * view. The constructor calls invalidateAll so the first pass fills every view.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class ListRowVideoSeriesDetailViewBindingImpl extends ListRowVideoSeriesDetailViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the IDs of views that are only referenced to slots 11 through 18; slots 0 to 10
        // hold the bound views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 11);
        sViewsWithIds.put(R.id.guideline_horizontal, 12);
        sViewsWithIds.put(R.id.view_overlay_bottom, 13);
        sViewsWithIds.put(R.id.view_overlay_right, 14);
        sViewsWithIds.put(R.id.barrier_poster, 15);
        sViewsWithIds.put(R.id.barrier_genres, 16);
        sViewsWithIds.put(R.id.button_bookmark, 17);
        sViewsWithIds.put(R.id.text_profile_restricted, 18);
    }
    /**
     * Bits: 0x1 listener, 0x4 detail model, 0x8 lifecycle, 0x10 full invalidation. The all-ones
     * start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ListRowVideoSeriesDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size, covering slot indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ListRowVideoSeriesDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched local fields, and casts each slot in the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (ir.garvino.android.widgets.countdown.CountDownView) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to find these bound views.
        this.buttonPlay.setTag(null);
        this.buttonPreview.setTag(null);
        this.countDownTimer.setTag(null);
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textDescription.setTag(null);
        this.textGenreFour.setTag(null);
        this.textGenreOne.setTag(null);
        this.textGenreThree.setTag(null);
        this.textGenreTwo.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every group is bound even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 under the lock is enough, because that one bit selects every
                // group in executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids 9, 11, 5 and 1 route to the four setters. Any other id returns false, and a mistyped
        // value makes the cast throw ClassCastException.
        if (9 == variableId) {
            setRowTimerIsFinished((ir.garvino.android.utils.RowTimerFinishListener) variable);
        }
        else if (11 == variableId) {
            setVideo((ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode) variable);
        }
        else if (5 == variableId) {
            setObj((ir.garvino.android.data.Video.DetailModel.Local) variable);
        }
        else if (1 == variableId) {
            setLifecycle((androidx.lifecycle.Lifecycle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowTimerIsFinished(@Nullable ir.garvino.android.utils.RowTimerFinishListener RowTimerIsFinished) {
        // Stores the value first, so the rebind requested below reads it, then ORs bit 0x1 so
        // earlier bits from other setters are kept.
        this.mRowTimerIsFinished = RowTimerIsFinished;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9, then requestRebind schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVideo(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Video) {
        this.mVideo = Video;
    }
    public void setObj(@Nullable ir.garvino.android.data.Video.DetailModel.Local Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setLifecycle(@Nullable androidx.lifecycle.Lifecycle Lifecycle) {
        this.mLifecycle = Lifecycle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and zero under the lock, so a setter running during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.utils.RowTimerFinishListener rowTimerIsFinished = mRowTimerIsFinished;
        ir.garvino.android.data.Video.DetailModel.Local obj = mObj;
        androidx.lifecycle.Lifecycle lifecycle = mLifecycle;
        java.lang.String objComingSoon = null;
        boolean objIsComingSoon = false;
        java.lang.Long objTimeOffset = null;
        long rowTimerIsFinishedCount = 0;
        long objCount = 0;
        long lifecycleCount = 0;

        // Each mask pairs a variable bit with 0x10. For example, after only setLifecycle the mask
        // is 0x8: 0x8 & 0x18 is nonzero, but 0x8 & 0x14 and 0x8 & 0x11 are 0, so only
        // setLifecycleObserver runs.
        rowTimerIsFinishedCount = (dirtyFlags & 0x11L);
        objCount = (dirtyFlags & 0x14L);
        lifecycleCount = (dirtyFlags & 0x18L);

        if (objCount != 0) {

            // A null detail model leaves the coming-soon text and the offset null and the flag
            // false, and the adapters below still get the null model.
            if (obj != null) {
                // read obj.comingSoon
                objComingSoon = obj.getComingSoon();
                // read obj.isComingSoon
                objIsComingSoon = obj.isComingSoon();
                // read obj.timeOffset
                objTimeOffset = obj.getTimeOffset();
            }
        }

        if (objCount != 0) {

                ir.garvino.android.utils.BindingAdaptersKt.setPlayButtonVisibility(this.buttonPlay, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setShowTrailerButton(this.buttonPreview, obj);
                // Here the coming-soon time is set before the offset; both reach the countdown
                // ahead of the visibility adapter, which receives the same values.
                this.countDownTimer.setComingSoonTimeInMilli(objComingSoon);
                this.countDownTimer.setTimeOffset(objTimeOffset);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerVisibility(this.countDownTimer, objComingSoon, objTimeOffset, objIsComingSoon);
                ir.garvino.android.utils.BindingAdaptersKt.loadMovieCoverFromUrl(this.imageCover, obj);
                // Description and title both come from the detail model here, through setSummery
                // and setVideoTitle.
                ir.garvino.android.utils.BindingAdaptersKt.setSummery(this.textDescription, obj);
                ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreFour, obj, 3);
                ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreOne, obj, 0);
                ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreThree, obj, 2);
                ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreTwo, obj, 1);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitle(this.textTitle, obj);
        }
        if (lifecycleCount != 0) {

                // Only on the lifecycle bit or a full invalidation; a null lifecycle is passed
                // through as is.
                this.countDownTimer.setLifecycleObserver(lifecycle);
        }
        if (rowTimerIsFinishedCount != 0) {

                // Only on the listener bit or a full invalidation, handing the countdown the
                // current listener, which may be null.
                this.countDownTimer.setRowTimerIsFinished(rowTimerIsFinished);
        }
    }
}
