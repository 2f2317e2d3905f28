/*
 * Binds one season-detail row: four setters store a row-timer listener, an episode wrapper, a
 * detail model and a lifecycle, and each one raises its own bit in a shared dirty mask and
 * requests a rebind. When executeBindings runs, it snapshots and clears the mask under the
 * instance lock, then updates only the view groups whose inputs changed. The detail model drives
 * the play and trailer buttons, the countdown, the cover and the genres, while the episode's inner
 * model drives the description, duration and both titles. invalidateAll raises a catch-all bit
 * that makes every group refresh, and the constructor calls it so the first pass fills all views.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class ListRowVideoSeasonDetailViewBindingImpl extends ListRowVideoSeasonDetailViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the layout IDs of views that are only referenced, never given bound values, to
        // slots 13 through 20 of the bindings array; slots 0 to 12 hold the views that receive
        // values and get their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 13);
        sViewsWithIds.put(R.id.guideline_horizontal, 14);
        sViewsWithIds.put(R.id.view_overlay_bottom, 15);
        sViewsWithIds.put(R.id.view_overlay_right, 16);
        sViewsWithIds.put(R.id.barrier_poster, 17);
        sViewsWithIds.put(R.id.barrier_genres, 18);
        sViewsWithIds.put(R.id.button_bookmark, 19);
        sViewsWithIds.put(R.id.text_profile_restricted, 20);
    }
    /**
     * Bit meanings: 0x1 timer listener, 0x2 episode wrapper, 0x4 detail model, 0x8 lifecycle, 0x10
     * full invalidation. The mask starts as all ones until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ListRowVideoSeasonDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array that mapBindings fills, one slot for each index
        // from 0 through 20 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ListRowVideoSeasonDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. Each cast picks a slot by index, so the order must follow
        // the base constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (ir.garvino.android.widgets.countdown.CountDownView) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings relied on to locate these views, which
        // leaves each view's tag free again.
        this.buttonPlay.setTag(null);
        this.buttonPreview.setTag(null);
        this.countDownTimer.setTag(null);
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textDescription.setTag(null);
        this.textDuration.setTag(null);
        this.textGenreFour.setTag(null);
        this.textGenreOne.setTag(null);
        this.textGenreThree.setTag(null);
        this.textGenreTwo.setTag(null);
        this.textTitle.setTag(null);
        this.textTitleSecondary.setTag(null);
        setRootTag(root);
        // Replaces the mask with the catch-all bit and schedules the first executeBindings, so
        // every view group is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the mask against setters running on other threads. Plain assignment,
        // rather than OR, is enough here because 0x10 alone selects every group.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 11, 5 and 1 select the listener, the episode, the detail model and the lifecycle.
        // An unmatched id returns false so the caller knows the value was not taken, and a value
        // of the wrong type makes the cast throw ClassCastException.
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
        // The field is written before the bit is raised, so the rebind scheduled below reads the
        // new value. Each setter only ORs its own bit, so bits from several setters add up and are
        // all seen by the next pass.
        this.mRowTimerIsFinished = RowTimerIsFinished;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9 on this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVideo(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
        // Returning false reports that no watched field change needs a rebind, since this binding
        // registers none.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means a setter that runs during the
            // pass raises a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.utils.RowTimerFinishListener rowTimerIsFinished = mRowTimerIsFinished;
        ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode video = mVideo;
        ir.garvino.android.data.Video.DetailModel.Local obj = mObj;
        androidx.lifecycle.Lifecycle lifecycle = mLifecycle;
        java.lang.String intermediateModelSuperTitle = null;
        ir.garvino.android.data.Video.ListModel intermediateModel = null;
        boolean objIsComingSoon = false;
        java.lang.String objComingSoon = null;
        java.lang.Long objTimeOffset = null;
        long intermediateModelCount = 0;
        long objCount = 0;
        long rowTimerIsFinishedCount = 0;
        long lifecycleCount = 0;

        // Each mask pairs one variable bit with 0x10. For example, after only setObj the mask is
        // 0x4: 0x4 & 0x14 is nonzero, so the detail group runs, while 0x4 & 0x12 is 0, so the
        // episode group is skipped. After invalidateAll, 0x10 makes all four masks nonzero.
        intermediateModelCount = (dirtyFlags & 0x12L);
        objCount = (dirtyFlags & 0x14L);
        rowTimerIsFinishedCount = (dirtyFlags & 0x11L);
        lifecycleCount = (dirtyFlags & 0x18L);

        if (intermediateModelCount != 0) {



                // A null episode, or a null inner model, leaves both intermediateModel and its
                // super title null, and the adapters further down then receive null.
                if (video != null) {
                    // read video.episodeModel
                    intermediateModel = video.getEpisodeModel();
                }


                if (intermediateModel != null) {
                    // read video.episodeModel.superTitle
                    intermediateModelSuperTitle = intermediateModel.getSuperTitle();
                }
        }
        if (objCount != 0) {

            // With a null detail model, the coming-soon text and the offset stay null and the flag
            // stays false. The adapters below still receive the null model itself.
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
                // The offset and the coming-soon time reach the countdown before
                // setCountDownTimerVisibility, which gets the same three values to decide whether
                // the countdown shows.
                this.countDownTimer.setTimeOffset(objTimeOffset);
                this.countDownTimer.setComingSoonTimeInMilli(objComingSoon);
                ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerVisibility(this.countDownTimer, objComingSoon, objTimeOffset, objIsComingSoon);
                ir.garvino.android.utils.BindingAdaptersKt.loadMovieCoverFromUrl(this.imageCover, obj);
                // The index argument, 0 to 3, picks which genre of the model goes into each of the
                // four genre text views.
                ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreFour, obj, 3);
                ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreOne, obj, 0);
                ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreThree, obj, 2);
                ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreTwo, obj, 1);
        }
        if (lifecycleCount != 0) {

                // Runs only on the lifecycle bit or a full invalidation, and passes a null
                // lifecycle through unchanged.
                this.countDownTimer.setLifecycleObserver(lifecycle);
        }
        if (rowTimerIsFinishedCount != 0) {

                this.countDownTimer.setRowTimerIsFinished(rowTimerIsFinished);
        }
        if (intermediateModelCount != 0) {

                // The title goes through the library TextView adapter as a plain super-title
                // string, while description, duration and secondary title each receive the whole
                // episode model.
                ir.garvino.android.utils.BindingAdaptersKt.setSummery(this.textDescription, intermediateModel);
                ir.garvino.android.utils.BindingAdaptersKt.setVideoDuration(this.textDuration, intermediateModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, intermediateModelSuperTitle);
                ir.garvino.android.utils.BindingAdaptersKt.setVideoSecondaryTitle(this.textTitleSecondary, intermediateModel);
        }
    }
}
