/*
 * Shows an Artist.DetailModel in the detail header. Construction maps ten views: slots 0–4 are the
 * container, cover, avatar and two titles, and slots 5–9 are layout helpers found by id. Those
 * helpers are only passed to the parent and never bound. executeBindings sends the current model
 * to four adapters, which fill the avatar, cover, name and English name when the dirty bits call
 * for it.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowArtistDetailMoreInfoBindingImpl extends ListRowArtistDetailMoreInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guidelines, overlays and barrier are registered by id into slots 5–9; the
        // constructor reads them back from those same indices.
        sViewsWithIds.put(ir.garvino.android.tv.R.id.guideline_vertical, 5);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.guideline_horizontal, 6);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.view_overlay_bottom, 7);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.view_overlay_right, 8);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.barrier_poster, 9);
    }

    // bit 0: obj changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public ListRowArtistDetailMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0–4 for the bound views and 5–9 for the id-mapped helpers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ListRowArtistDetailMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indices jump around: barrier 9,
        // horizontal guideline 6, vertical 5, avatar 2, cover 1, root 0, titles 3 and 4, overlays
        // 7 and 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (ir.garvino.android.widget.PersonPhotoView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        // Tags are cleared only on the five data-bound views; the id-mapped helpers are left
        // alone.
        this.imageAvatar.setTag(null);
        this.imageCover.setTag(null);
        this.root.setTag(null);
        this.textTitle.setTag(null);
        this.textTitleSecondary.setTag(null);
        setRootTag(root);
        // Schedules a first pass with the full-rebind bit, so the four adapters run once even with
        // a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed; 0x2 alone still passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 5; a value of any other type throws on the cast, and other ids return
        // false.
        if (5 == variableId) {
            setObj((ir.garvino.android.data.Artist.DetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.Artist.DetailModel Obj) {
        // The model may be null; it is passed to the adapters unchanged.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are captured and reset atomically with respect to setObj and
            // invalidateAll, so any change after this point schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.Artist.DetailModel obj = mObj;

        // With flags 0x1 (setObj) or 0x2 (invalidateAll), x & 0x3 is nonzero and all four views
        // are refreshed together; no single view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
                ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.imageAvatar, obj);
                ir.garvino.android.utils.CoreBindingAdaptersKt.loadImageFromUrl(this.imageCover, obj);
                ir.garvino.android.utils.BindingAdaptersKt.setArtistName(this.textTitle, obj);
                ir.garvino.android.utils.BindingAdaptersKt.setArtistEnglishName(this.textTitleSecondary, obj);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here triggers a rebind.
        return false;
    }
}
