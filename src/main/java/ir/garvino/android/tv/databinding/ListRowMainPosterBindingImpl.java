/*
 * Binds the main poster slider row to a SliderList. Eleven views are mapped: five through the id
 * table and six by binding tag. The root layout is kept in mboundView0 because the base class has
 * no field for it. setObj or invalidateAll set a dirty bit and queue a rebind. executeBindings
 * then reads the offset and the landscape poster's countdown string, feeds them to the countdown
 * view and a visibility adapter, and passes obj to four adapters for the image, logo, schedule
 * text and title.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.garvino.android.tv.R;

public class ListRowMainPosterBindingImpl extends ListRowMainPosterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 are resolved by id. Slots 0 to 5 hold views with binding expressions and
        // are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 6);
        sViewsWithIds.put(R.id.guideline_vertical_2, 7);
        sViewsWithIds.put(R.id.guideline_horizontal, 8);
        sViewsWithIds.put(R.id.view_overlay_bottom, 9);
        sViewsWithIds.put(R.id.view_overlay_right, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowMainPosterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ListRowMainPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the base parameters. For example, slot 5 is countDownTimer
        // and slot 8 is the horizontal guideline.
        super(bindingComponent, root, 0
            , (ir.garvino.android.widgets.countdown.CountDownView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.countDownTimer.setTag(null);
        this.image.setTag(null);
        this.imageLogo.setTag(null);
        // The root is cast from slot 0 only after super returns, because the base constructor has
        // no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSchedule.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass push values to every bound view even while obj is null.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of obj
        if (5 == variableId) {
            // A value of another type under id 5 fails this cast; null passes.
            setObj((ir.garvino.android.data.local.AppListRowModel.SliderList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable ir.garvino.android.data.local.AppListRowModel.SliderList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 5 are told before the rebind is queued.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear are one locked step, so a setObj during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        // Each value stays null when obj, or its landscape poster model, is null. The views below
        // are still called and receive null.
        java.lang.Long obsOffset = null;
        ir.garvino.android.data.local.AppListRowModel.SliderList obj = mObj;
        java.lang.String obsComingSuitTime = null;
        ir.garvino.android.data.LandscapePosterModel obsLandscapePoster = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read obj.offset
                obsOffset = (((obj) != null) ? obj.getOffset() : null);
                // read obj.landscapePosterModel
                obsLandscapePoster = (((obj) != null) ? obj.getLandscapePosterModel() : null);

                // The countdown string is read only if a poster model exists. Example: obj with a
                // null poster model gives obsOffset = obj.getOffset() and obsComingSuitTime =
                // null.
                if (obsLandscapePoster != null) {
                    // read obj.landscapePosterModel.countDownTimer
                    obsComingSuitTime = obsLandscapePoster.getCountDownTimer();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The time and the offset are set on the view before the visibility adapter is called
            // with the same two values. The final true is passed as it stands.
            this.countDownTimer.setComingSoonTimeInMilli(obsComingSuitTime);
            this.countDownTimer.setTimeOffset(obsOffset);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setCountDownTimerVisibility(this.countDownTimer, obsComingSuitTime, obsOffset, true);
            // These four adapters take the whole obj, null included, and extract what they need
            // themselves.
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadFromUrl(this.image, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.loadLogoFromUrl(this.imageLogo, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setMainSliderScheduleText(this.textSchedule, obj);
            ir.garvino.android.utils.CoreBindingAdaptersKt.setMainSliderTitle(this.textTitle, obj);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
