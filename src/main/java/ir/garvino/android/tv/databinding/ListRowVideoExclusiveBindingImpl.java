/*
 * Concrete binding for the exclusive row. It maps the inflated views into the fields and tracks
 * its single variable in bit 0x1, with bit 0x2 as the force-everything flag. On executeBindings it
 * hands the row model's data to one badge adapter per flag image, and the model itself to the logo
 * and poster loaders. Setting the model sets its bit and requests a rebind. executeBindings copies
 * and clears the mask under the lock before reading the field.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowVideoExclusiveBindingImpl extends ListRowVideoExclusiveBinding  {

    /**
     * The layout has no included sub-layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the exclusive flag image is found by id, at slot 10. It is never bound, so its tag is
     * not cleared below and executeBindings leaves it alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.garvino.android.tv.R.id.image_flag_exclusive, 10);
    }

    /**
     * The array has 11 slots: the root at 0, nine bound views at 1 to 9, and the id-only image at
     * 10.
     */
    public ListRowVideoExclusiveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow layout position, not field order. For example, the poster is slot 1 and the dub
     * flag slot 2, while the audio book flag comes first in the call but is slot 3.
     */
    public ListRowVideoExclusiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (ir.garvino.android.widgets.ExclusivePosterImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags used to locate the nine bound views and the root. The id-only flag at
        // slot 10 is skipped.
        this.imageFlagAudioBook.setTag(null);
        this.imageFlagCinemaOnline.setTag(null);
        this.imageFlagComingSoon.setTag(null);
        this.imageFlagExclusiveDub.setTag(null);
        this.imageFlagFree.setTag(null);
        this.imageFlagInProduction.setTag(null);
        this.imageFlagNew.setTag(null);
        this.imageLogo.setTag(null);
        this.posterImageView.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 alone is enough, since both guards in executeBindings test 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR id 5 is accepted; any other id returns false. A non-null value that is not an
     * ExclusiveList fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.ExclusiveList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, then notifies listeners for BR id 5 and schedules a rebind.
     */
    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.ExclusiveList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so only setObj and invalidateAll cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With a null row model, objGetData stays null and every adapter receives null, so the
     * adapters decide how an empty row looks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.ExclusiveList obj = mObj;
        ir.garvino.android.data.ExclusiveModel objGetData = null;

        // Both guards test the same mask, 0x3, so the read and the view updates always run
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (obj != null) {
                    // read obj.data
                    objGetData = obj.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ir.garvino.android.utils.CoreBindingAdaptersKt.showAudioBookBadge(this.imageFlagAudioBook, objGetData);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showCinemaOnlineBadge(this.imageFlagCinemaOnline, objGetData);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showComingSoon(this.imageFlagComingSoon, objGetData);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showExclusiveDubbedVideo(this.imageFlagExclusiveDub, objGetData);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showFreeVideo(this.imageFlagFree, objGetData);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showInProductionBadge(this.imageFlagInProduction, objGetData);
            ir.garvino.android.utils.CoreBindingAdaptersKt.showNewVideo(this.imageFlagNew, objGetData);
            // The logo and poster loaders take the whole row model rather than its data, so they
            // receive a non-null value whenever a model is set, even when its data is null.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadLogoImageFromUrl(this.imageLogo, obj);
            ir.garvino.android.utils.BindingAdaptersKt.loadExclusiveImageFromUrl(this.posterImageView, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
