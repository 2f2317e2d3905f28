/*
 * Fills the seven views of ViewMessageBinding from a mapped layout and tracks pending work in a
 * dirty-flag bitmask. The setter and invalidateAll set bits under the object lock and ask for a
 * rebind; executeBindings takes and clears the bits in one locked step, then resets both buttons'
 * click listeners when any bit is set.
 */
package dev.elsazo.android.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.elsazo.android.widget.BR;
import dev.elsazo.android.widget.MessageView;

public class ViewMessageBindingImpl extends ViewMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true from the start; bit
     * 0x1 marks the messageView variable and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public ViewMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Maps the views into a seven-slot array, which the next constructor unpacks by index.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }

    public ViewMessageBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are 0 progress, 1 image, 2 animation, 3 title text, 4 description text, 5 button
        // and 6 button2; the local field count is 0 because no observable fields are tracked.
        super(bindingComponent, views[0], 0, (LottieAnimationView) bindings[2], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (AppCompatImageView) bindings[1], (ProgressBar) bindings[0], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);

        // Clears each mapped view's tag before setRootTag tags the root views.
        this.animation.setTag (null);
        this.button.setTag (null);
        this.button2.setTag (null);
        this.image.setTag (null);
        this.progress.setTag (null);
        this.textDescription.setTag (null);
        this.textTitle.setTag (null);

        setRootTag (views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes the
            // 0x3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean boolVar = true;
        // Only BR.messageView (4) is accepted; any other id returns false and changes nothing.
        if (BR.messageView == variableId) {
            setMessageView ((MessageView) variable);
        } else {
            boolVar = false;
        }
        return boolVar;
    }

    public void setMessageView(@Nullable MessageView messageView) {
        synchronized(this) {
            // ORs in 0x1 so an earlier 0x2 invalidation is kept.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged (BR.messageView);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running meanwhile sets fresh bits for
        // the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener (null);
            this.button2.setOnClickListener (null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, so no field change alone marks the binding dirty.
        return false;
    }
}
