/*
 * Connects a detail-row view tree to two variables and redraws only the views each one feeds.
 * setVideo and setObj each set their own bit in mDirtyFlags and request a rebind. invalidateAll
 * sets a third bit that stands for everything. executeBindings takes and clears the flags under
 * the object lock. It then tests one mask for the cover image, which uses video, and another for
 * the eleven text helpers, which use obj. Construction maps views into an array, hands them to the
 * parent, clears tags and schedules the first full pass.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import ir.garvino.android.tv.R;

public class ListRowVideoDetailViewBindingImpl extends ListRowVideoDetailViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Seven id-only views occupy slots 13–19, after the bound views in slots 0–12. None of
        // them is written during binding.
        sViewsWithIds.put(R.id.guideline_vertical, 13);
        sViewsWithIds.put(R.id.guideline_horizontal, 14);
        sViewsWithIds.put(R.id.view_overlay_bottom, 15);
        sViewsWithIds.put(R.id.view_overlay_right, 16);
        sViewsWithIds.put(R.id.barrier_poster, 17);
        sViewsWithIds.put(R.id.barrier_rates, 18);
        sViewsWithIds.put(R.id.barrier_genres, 19);
    }

    public ListRowVideoDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the array size: thirteen tagged views plus seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ListRowVideoDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into parameter order. For example, slot 19 becomes barrierGenres,
        // slot 1 becomes imageCover and slot 12 becomes textDescription. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the locating tags on the thirteen bound views. The id-only views keep theirs.
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textCategoryTitle.setTag(null);
        this.textCountry.setTag(null);
        this.textDescription.setTag(null);
        this.textGenreFour.setTag(null);
        this.textGenreOne.setTag(null);
        this.textGenreThree.setTag(null);
        this.textGenreTwo.setTag(null);
        this.textImdbRank.setTag(null);
        this.textTitle.setTag(null);
        this.textUserRank.setTag(null);
        this.textYear.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit. It narrows the flags to 0x4 and
        // schedules the first pass, in which both masks match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, separate from 0x1 for video and 0x2 for obj.
                // Assigning it drops pending variable bits, but both masks include 0x4, so every
                // view still redraws.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setVideo and id 5 routes to setObj. Any other id returns false and
        // changes nothing. An argument of the wrong type fails the cast.
        if (11 == variableId) {
            setVideo((ir.garvino.android.data.Video.DetailModel.Local) variable);
        }
        else if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the cover mask tests. A video change alone therefore redraws just
     * imageCover.
     */
    public void setVideo(ir.garvino.android.data.Video.DetailModel.Local Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which only the text mask tests. An obj change alone therefore leaves the cover
     * image untouched.
     */
    public void setObj(ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // set a new bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.Video.DetailModel.Local video = mVideo;
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // 0x5 is the video bit plus the refresh bit. After setVideo alone the flags are 0x1, so
        // this block runs and the next one, masked with 0x6, is skipped. After invalidateAll
        // (0x4), both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadMovieCoverFromUrl(this.imageCover, video);
        }
        // 0x6 is the obj bit plus the refresh bit. After setObj alone (0x2), all eleven text
        // helpers run with obj, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.setVideoCategoryTitle(this.textCategoryTitle, obj);
            ir.garvino.android.utils.BindingAdaptersKt.displayCountry(this.textCountry, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setSummery(this.textDescription, obj);
            // The last argument is the genre position in the row item. Positions 3, 0, 2 and 1 go
            // to textGenreFour, textGenreOne, textGenreThree and textGenreTwo.
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreFour, obj, 3);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreOne, obj, 0);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreThree, obj, 2);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreTwo, obj, 1);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setImdbRank(this.textImdbRank, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setVideoTitle(this.textTitle, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setUserRate(this.textUserRank, obj);
            ir.garvino.android.utils.BindingAdaptersKt.displayYear(this.textYear, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
