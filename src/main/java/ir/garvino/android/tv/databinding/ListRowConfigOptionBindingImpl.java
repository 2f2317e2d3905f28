/*
 * Binds one option-list row. Setters store the object or the click listener, set a bit in a dirty
 * mask and request a rebind. executeBindings takes and clears that mask under the object lock,
 * then feeds the object to BindingAdaptersKt helpers for the icon, the root container and the
 * radio title. A click on the root container reaches _internalCallbackOnClick, which hands the
 * current object to whichever listener is stored at that moment.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import ir.garvino.android.tv.generated.callback.OnClickListener;

public class ListRowConfigOptionBindingImpl extends ListRowConfigOptionBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public final android.view.View.OnClickListener mCallback2;
    // state
    public long mDirtyFlags = -1L;

    public ListRowConfigOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowConfigOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets the mask to 0x4, so the first executeBindings both installs the click listener and
        // runs the adapters. At that point mObj is still null unless it was set first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped. The
                // object is still rebound, because 0x4 alone passes the 0x5 test.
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

    /**
     * Returns false for ids other than 5 or 8, which tells the caller that this layout lacks that
     * variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5: obj, 8: rowClickListener
        if (5 == variableId) {
            setObj((ir.garvino.android.data.local.AppListRowModel.Config.OptionList) variable);
        }
        else if (8 == variableId) {
            setRowClickListener((ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(ir.garvino.android.data.local.AppListRowModel.Config.OptionList Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setRowClickListener(ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x2, because the listener is read at click time. The
            // bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing the mask in one locked step means a setter racing this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Config.OptionList Obj = mObj;

        // 0x5 covers an object change and the first pass. For example, a mask of 0x2, left by
        // setRowClickListener alone, skips both blocks.
        if ((dirtyFlags & 0x5L) != 0) {
                    ir.garvino.android.utils.BindingAdaptersKt.setOptionIcon(this.imageIcon, Obj);
                    ir.garvino.android.utils.BindingAdaptersKt.setCustomizeView(this.mboundView0, Obj);
                    ir.garvino.android.utils.BindingAdaptersKt.setOptionTitle(this.radioTitle, Obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Obj
        ir.garvino.android.data.local.AppListRowModel.Config.OptionList Obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener rowClickListener = mRowClickListener;



        // With no listener the click is dropped. When a listener is set, a null object is still
        // passed to it.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {




            rowClickListener.onClick(Obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
