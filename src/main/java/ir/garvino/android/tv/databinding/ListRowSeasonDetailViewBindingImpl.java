/*
 * Binds a season detail row to two nullable variables, a video detail model and a season row
 * model, using a dirty-bit scheme. Each setter stores its value, sets one bit in mDirtyFlags under
 * the instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * writes only the views they cover: the cover image and four genre slots come from the video, and
 * the description, secondary title and title come from the season. The constructor maps the
 * inflated view tree into a 15-slot array, passes the typed views to the superclass and ends with
 * invalidateAll, so the first pass writes every bound view.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class ListRowSeasonDetailViewBindingImpl extends ListRowSeasonDetailViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 14 hold views that are found only by their ids (guidelines, overlays,
        // barriers) and get no bound values. The bound views fill slots 0 to 8.
        sViewsWithIds.put(R.id.guideline_vertical, 9);
        sViewsWithIds.put(R.id.guideline_horizontal, 10);
        sViewsWithIds.put(R.id.view_overlay_bottom, 11);
        sViewsWithIds.put(R.id.view_overlay_right, 12);
        sViewsWithIds.put(R.id.barrier_poster, 13);
        sViewsWithIds.put(R.id.barrier_genres, 14);
    }

    public ListRowSeasonDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the slot array, one more than the highest slot index (14) used in
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ListRowSeasonDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order: slot
        // 0 is the root ConstraintLayout, slot 1 the cover image and slots 2 to 8 the text views,
        // with the id-only views mixed in between.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The bound views were located through their layout tags during mapping; clearing the tags
        // here leaves them free for other code.
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textDescription.setTag(null);
        this.textGenreFour.setTag(null);
        this.textGenreOne.setTag(null);
        this.textGenreThree.setTag(null);
        this.textGenreTwo.setTag(null);
        this.textSecondaryTitle.setTag(null);
        this.textTitle.setTag(null);
        // Records this binding on the root view so it can later be fetched from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone is enough: both masks used in
                // executeBindings (0x6 and 0x5) contain it, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until the next executeBindings clears the bits; for
            // example, after setVideo the flags are 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 11 and 5 match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout does not use that variable. A value of
        // the wrong type fails with ClassCastException at the cast.
        if (11 == variableId) {
            setVideo((ir.garvino.android.data.Video.DetailModel.Local) variable);
        }
        else if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Season) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the bit is set inside it. No view changes
     * here; the new value reaches the views when executeBindings runs after the requested rebind.
     */
    public void setVideo(@Nullable ir.garvino.android.data.Video.DetailModel.Local Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x6 mask tests, so a new season updates the text views and
     * leaves the image and genres untouched.
     */
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.Season Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter running during the pass
        // sets fresh bits for the next pass, and none of its work is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.Video.DetailModel.Local video = mVideo;
        java.lang.String objSeasonModelTitle = null;
        ir.garvino.android.data.local.AppListRowModel.Season obj = mObj;
        ir.garvino.android.data.SeasonModel objSeasonModel = null;

        // 0x6 is the obj bit (0x2) or full invalidation (0x4). The title is read through obj and
        // then its seasonModel, checking each for null, so a null at either step leaves the title
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



            if (obj != null) {
                // read obj.seasonModel
                objSeasonModel = obj.getSeasonModel();
            }


            if (objSeasonModel != null) {
                // read obj.seasonModel.title
                objSeasonModelTitle = objSeasonModel.getTitle();
            }
        }
        // 0x5 is the video bit (0x1) or full invalidation (0x4). For example, if only setObj ran,
        // the flags are 0x2 and this block is skipped. The genre indexes 0 to 3 go to slots One to
        // Four, and a null video is passed to the adapters unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.loadMovieCoverFromUrl(this.imageCover, video);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreFour, video, 3);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreOne, video, 0);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreThree, video, 2);
            ir.garvino.android.utils.BindingAdaptersKt.setGenre(this.textGenreTwo, video, 1);
        }
        // Uses the same mask as the block that reads the title, so objSeasonModelTitle is always
        // freshly computed whenever this block runs. A null title is handed to setText as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            ir.garvino.android.utils.BindingAdaptersKt.setSummery(this.textDescription, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setSeasonSecondaryTitle(this.textSecondaryTitle, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, objSeasonModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): obj
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
