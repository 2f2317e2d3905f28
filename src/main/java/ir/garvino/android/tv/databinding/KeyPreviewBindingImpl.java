/*
 * Binds a keyboard item onto the key preview. setObj stores the item, sets dirty bit 0x1, notifies
 * property 5 and requests a rebind. executeBindings later takes a snapshot of the flags, clears
 * them, and passes the item to the icon and label adapters if bit 0x1 or the invalidate-all bit
 * 0x2 is set. There is no id table, so mapBindings finds the three views by the tags the layout
 * gives them.
 */
package ir.garvino.android.tv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.KeyboardItem;
import ir.garvino.android.utils.BindingAdaptersKt;

public class KeyPreviewBindingImpl extends KeyPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public KeyPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the casts below: the root frame at 0, the text at 1 and the icon
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KeyPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The tags were only needed to find the views, so they are cleared once the views are
        // mapped.
        this.frameRoot.setTag(null);
        this.imageIcon.setTag(null);
        this.textCharacter.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the obj variable
        if (5 == variableId) {
            setObj((KeyboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable KeyboardItem Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // OR-ing in the obj bit keeps an invalidate-all bit (0x2) that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 5, the obj variable, changed, before
        // the rebind is scheduled.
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
            // The flags are copied and cleared under the lock. A setObj that runs while the views
            // are being updated then sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both adapters get the same item. It may be null and is passed
        // to the adapters as is.
        KeyboardItem obj = mObj;

        // rebind when obj changed or everything was invalidated
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after the constructor the flags are 0x2, and after a later setObj they
                // are 0x3. Either way, masking with 0x3 gives a non-zero result, so both the icon
                // and the label are refreshed.
                BindingAdaptersKt.setKeyIcon(imageIcon, obj);
                BindingAdaptersKt.setKeyLabel(textCharacter, obj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
