/*
 * Concrete binding for the episode detail row. It finds the views in the inflated layout, records
 * in a bit mask which of its two variables changed, and on executeBindings pushes model values
 * into the views through static binding adapters. Bit 0x1 tracks the episode row model, bit 0x2
 * the detail model, and bit 0x4 forces a full bind. Each setter sets its bit and asks for a
 * rebind. executeBindings copies and clears the mask under the object's lock before reading the
 * fields. Episode data feeds cover, description, duration, secondary title and countdown end time;
 * the detail model feeds genres, title and countdown offset.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowVideoEpisodeDetailViewBindingImpl extends ListRowVideoEpisodeDetailViewBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id alone to their slots in the bindings array. Slots 11 to 17
     * follow the root at 0 and the bound views at 1 to 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.garvino.android.tv.R.id.guideline_vertical, 11);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.guideline_horizontal, 12);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.view_overlay_bottom, 13);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.view_overlay_right, 14);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.barrier_poster, 15);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.barrier_genres, 16);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.text_profile_restricted, 17);
    }

    /**
     * mapBindings walks the view tree once and fills an array of 18 slots, one per view this
     * binding keeps. The count must grow with any new entry in sViewsWithIds.
     */
    public ListRowVideoEpisodeDetailViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array into the superclass fields by slot; for example, slot 0 is the
     * ConstraintLayout root and slot 17 the restricted-profile text. A slot that no longer matches
     * the layout fails with a ClassCastException during construction.
     */
    public ListRowVideoEpisodeDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (ir.garvino.android.widgets.countdown.CountDownView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tags the data binding library used to locate the bound views. Views found
        // only by id keep their tags.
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
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x4 alone. The guards in executeBindings test 0x5, 0x6 and 0x7, all of
     * which contain 0x4, so this one bit makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set; this binding has no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id: 11 goes to setVideo and 5 to setObj. Any other id returns false and
     * changes nothing. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVideo((ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode) variable);
        }
        else if (5 == variableId) {
            setObj((ir.garvino.android.data.Video.DetailModel.Local) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock so a concurrent executeBindings cannot lose it, then notifies
     * property listeners and schedules a rebind. With null, every episode adapter later receives
     * null.
     */
    public void setVideo(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Same pattern as setVideo, using bit 0x2 and BR id 5.
     */
    public void setObj(@Nullable ir.garvino.android.data.Video.DetailModel.Local Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field callback ever triggers a rebind; only the
     * setters and invalidateAll do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the mask and zeroes it inside the lock, so a setter that runs meanwhile starts a new
     * pending bind instead of being wiped. Example: after only setObj, dirtyFlags is 0x2. The 0x5
     * block is skipped, the 0x6 block rebinds genres, title and offset, and the 0x7 block
     * recomputes visibility.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode video = mVideo;
        ir.garvino.android.data.Video.DetailModel.Local obj = mObj;
        java.lang.Long timeOffsetObjGetTimeOffset = null;
        ir.garvino.android.data.ImageModel videoGetEpisodeModelCoverImage = null;
        java.lang.String videoGetEpisodeModelCoverImageUrl = null;
        java.lang.String videoGetEpisodeModelComingSoon = null;
        boolean videoGetEpisodeModelIsComingSoon = false;
        ir.garvino.android.data.Video.ListModel videoGetEpisodeModel = null;

        // The episode model and time offset are read whenever any bit is set, because the
        // visibility adapter at the end needs both, whichever variable changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (video != null) {
                    // read video.episodeModel
                    videoGetEpisodeModel = video.getEpisodeModel();
                }
                if (obj != null) {
                    // read obj.timeOffset
                    timeOffsetObjGetTimeOffset = obj.getTimeOffset();
                }
                // The cover image and its url are used only by the episode block, so they are read
                // only when bit 0x1 or 0x4 is set.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (videoGetEpisodeModel != null) {
                            // read video.episodeModel.coverImage
                            videoGetEpisodeModelCoverImage = videoGetEpisodeModel.getCoverImage();
                        }
                        if (videoGetEpisodeModelCoverImage != null) {
                            // read video.episodeModel.coverImage.url
                            videoGetEpisodeModelCoverImageUrl = videoGetEpisodeModelCoverImage.getUrl();
                        }
                }
                // These fields feed both the countdown end time and the visibility adapter. They
                // stay false and null when there is no episode model.
                if (videoGetEpisodeModel != null) {
                    // read video.episodeModel.isComingSoon and video.episodeModel.comingSoon
                    videoGetEpisodeModelIsComingSoon = videoGetEpisodeModel.isComingSoon();
                    videoGetEpisodeModelComingSoon = videoGetEpisodeModel.getComingSoon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.countDownTimer.setComingSoonTimeInMilli(videoGetEpisodeModelComingSoon);
            ir.garvino.android.utils.BindingAdaptersKt.loadMovieCoverFromUrl(this.imageCover, videoGetEpisodeModelCoverImageUrl);
            ir.garvino.android.utils.BindingAdaptersKt.setSummery(this.textDescription, videoGetEpisodeModel);
            ir.garvino.android.utils.BindingAdaptersKt.setVideoDuration(this.textDuration, videoGetEpisodeModel);
            ir.garvino.android.utils.BindingAdaptersKt.setVideoSecondaryTitle(this.textTitleSecondary, videoGetEpisodeModel);
        }
        // Genre views take indexes 0 to 3 in the order One, Two, Three, Four; the calls below are
        // in field-name order, not index order.
        if ((dirtyFlags & 0x6L) != 0) {

            this.countDownTimer.setTimeOffset(timeOffsetObjGetTimeOffset);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreFour, obj, 3);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreOne, obj, 0);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreThree, obj, 2);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreTwo, obj, 1);
            ir.garvino.android.utils.BindingAdaptersKt.setVideoDetailTitle(this.textTitle, obj);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs after both model blocks and uses the same snapshot of both models, so
            // visibility always agrees with the time and offset just set.
            ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerVisibility(this.countDownTimer, videoGetEpisodeModelComingSoon, timeOffsetObjGetTimeOffset, videoGetEpisodeModelIsComingSoon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
