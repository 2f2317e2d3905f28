/*
 * Binds one video-content list entry to the views of a detail row layout. The constructor maps the
 * inflated view tree into an indexed array, passes the views to the parent binding, clears their
 * tags and marks the binding dirty. setObj stores the model, sets a dirty bit and requests a
 * rebind. executeBindings then reads and clears the dirty bits under the object's lock and, if any
 * relevant bit was set, pushes the same model into the cover image and every text view through
 * static adapter functions. The dirty-flag field is the state these methods share, and every read
 * or write of it synchronizes on this.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowCategoryVideoDetailViewBindingImpl extends ListRowCategoryVideoDetailViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ir.garvino.android.tv.R.id.guideline_vertical, 13);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.guideline_horizontal, 14);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.view_overlay_bottom, 15);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.view_overlay_right, 16);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.barrier_poster, 17);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.barrier_rates, 18);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.barrier_genres, 19);
    }

    public ListRowCategoryVideoDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slot indexes 0 through 19; mapBindings fills it by walking
        // the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ListRowCategoryVideoDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so each cast picks its slot by index.
        // For example, the first Barrier argument is slot 19, mapped from barrier_genres. The
        // local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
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
        // Clears the tag of each view that receives data, plus the root, before setRootTag
        // attaches this binding to root.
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
        // Marks the binding dirty so the first executeBindings runs every adapter even if setObj
        // is never called; in that case the adapters receive a null obj.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending obj bit is dropped. Because
                // executeBindings tests the mask 0x3, the adapters still run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setObj and executeBindings use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id leaves the binding untouched and returns
        // false. A non-null value of the wrong type makes the cast throw ClassCastException, while
        // null passes through to setObj.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, null included, then sets bit 0, notifies listeners of property 5, and
     * schedules executeBindings through requestRebind.
     */
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Takes a snapshot of the flags and clears them inside one lock. A setObj that arrives
        // while the adapters run therefore sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;
        // 0x3 covers bit 0 (set by setObj) and bit 1 (set by invalidateAll). Right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so all twelve adapter calls run. A
        // second call with no change in between sees 0 and skips them.
        if ((dirtyFlags & 0x3L) != 0) {

                ir.garvino.android.utils.BindingAdaptersKt.loadDetailCoverFromUrl(this.imageCover, obj);
                ir.garvino.android.utils.BindingAdaptersKt.setVideoCategoryTitle(this.textCategoryTitle, obj);
                ir.garvino.android.utils.BindingAdaptersKt.displayCountry(this.textCountry, obj);
                ir.garvino.android.utils.BindingAdaptersKt.setSummery(this.textDescription, obj);
                // The last argument is a genre position, 0 to 3, one for each of the four genre
                // views. The calls are ordered by view name, so genre four (position 3) is set
                // first.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
