/*
 * Holds the view references and the row model for one artist video detail row, and pushes that
 * model's data into those views. When the class is built, the views are looked up once into a
 * 20-slot array, their slots are handed to the parent class, and a full bind is queued. After
 * that, setObj stores a model and queues a rebind. executeBindings then hands each view and the
 * model to a formatting helper. Both paths set bits in mDirtyFlags under a lock, and
 * executeBindings reads and clears those bits in one step.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.tv.R;

public class ListRowArtistVideoDetailViewBindingImpl extends ListRowArtistVideoDetailViewBinding  {

    /**
     * No other layouts are included in this row, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression get fixed slots 13 to 19 here. Slots 0 to 12
     * are filled from the binding tags on the root and on the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_vertical, 13);
        sViewsWithIds.put(R.id.guideline_horizontal, 14);
        sViewsWithIds.put(R.id.view_overlay_bottom, 15);
        sViewsWithIds.put(R.id.view_overlay_right, 16);
        sViewsWithIds.put(R.id.barrier_poster, 17);
        sViewsWithIds.put(R.id.barrier_rates, 18);
        sViewsWithIds.put(R.id.barrier_genres, 19);
    }
    /**
     * Bit 0x1 means obj changed and bit 0x2 means refresh everything. The starting value -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x2. Every read and write is
     * made under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowArtistVideoDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must be one more than the highest slot index used, which is 19. A smaller
        // count would leave the id-mapped views outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ListRowArtistVideoDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, since a swap is only
        // caught at run time as a ClassCastException. The 0 means no observable fields are
        // watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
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
        // Clears the tag that mapBindings used to find each bound view, so the tag no longer marks
        // the view.
        this.imageCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textArtistTitle.setTag(null);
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
        // Queues a first bind even if setObj is never called. In that case every helper receives a
        // null obj.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier pending obj bit is folded into the
                // refresh-everything bit.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted. Any other id returns false and leaves mObj unchanged.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.VideoContent.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.VideoContent.List Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable matches, so property listeners see the change before
        // the rebind runs.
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
        // The flags are copied and zeroed in one locked step. A setObj that runs during binding
        // sets its bit on the fresh zero and so triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.VideoContent.List obj = mObj;

        // Mask 0x3 covers both bits. For example, after construction and one setObj the flags are
        // 0x2 | 0x1 = 0x3, every helper runs once, and a second call with the flags at 0 does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.garvino.android.utils.BindingAdaptersKt.loadDetailCoverFromUrl(this.imageCover, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setVideoArtistTitle(this.textArtistTitle, obj);
            ir.garvino.android.utils.BindingAdaptersKt.displayCountry(this.textCountry, obj);
            ir.garvino.android.utils.BindingAdaptersKt.setSummery(this.textDescription, obj);
            // The last argument is the genre position: 0 for One, 1 for Two, 2 for Three and 3 for
            // Four.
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
}
