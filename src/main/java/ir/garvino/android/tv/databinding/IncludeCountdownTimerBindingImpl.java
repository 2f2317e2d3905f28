/*
 * Binds the countdown-timer include layout. The static id table tells mapBindings which view goes
 * into which slot of a five-slot array, and the three-argument constructor casts those slots into
 * the parent's fields. The constructor then marks the whole binding dirty and schedules a rebind.
 * executeBindings only clears the flags, because no view property here is driven from a variable.
 * setRemainTime stores the string without touching the dirty flags.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.tv.R;

public class IncludeCountdownTimerBindingImpl extends IncludeCountdownTimerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each timer text view id to its slot in the bindings array. Slot 0 is the root
        // layout, so the array needs five entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_timer_day, 1);
        sViewsWithIds.put(R.id.text_timer_hour, 2);
        sViewsWithIds.put(R.id.text_timer_minute, 3);
        sViewsWithIds.put(R.id.text_timer_second, 4);
    }

    public IncludeCountdownTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 given to mapBindings must cover the highest slot index (4) plus the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeCountdownTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            );
        // Clears the root view's tag once the views are found, and setRootTag then ties the root
        // to this binding instead.
        this.llCountDownTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit rather than OR-ing it in, then
                // asks for a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 7 returns false, which tells the caller that this layout does not take
        // that variable. A value of the wrong type for id 7 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 7 is the generated id of the remainTime variable
        if (7 == variableId) {
            setRemainTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRemainTime(@Nullable String RemainTime) {
        this.mRemainTime = RemainTime;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings report false afterwards; there are
            // no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
