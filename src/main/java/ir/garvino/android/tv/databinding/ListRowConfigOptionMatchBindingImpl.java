/*
 * Binds the option row that has a description. Setters store the object and the click listener,
 * set bits in a dirty mask and request a rebind. executeBindings snapshots and clears the mask
 * under the object lock and installs the root click listener on the first pass. When the object
 * changes, it runs BindingAdaptersKt helpers for the root layout, the radio title and the
 * description text. Clicks on the root reach _internalCallbackOnClick, which passes the current
 * object to the listener stored at that moment.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import ir.garvino.android.tv.generated.callback.OnClickListener;

public class ListRowConfigOptionMatchBindingImpl extends ListRowConfigOptionMatchBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    // variables
    public final android.view.View.OnClickListener mCallback1;
    // state
    public long mDirtyFlags = -1L;

    public ListRowConfigOptionMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the radio title and 2 the
        // description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowConfigOptionMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioTitle.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit. After this call the next pass installs the click listener
                // and also passes the 0x5 test, so it rebinds the object even if that object is
                // null.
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
            // Bit 0x1 reaches the adapters because 0x5 includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setRowClickListener(ir.garvino.android.adapter.AppBaseStaticAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // The listener is read only at click time, so this bit drives no view update; it just
            // marks a pending binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.garvino.android.data.local.AppListRowModel.Config.OptionList Obj = mObj;

        // On the first pass the mask is 0x4, so this block installs the listener, and 0x4 & 0x5 is
        // nonzero, so the adapters run too. A later setObj leaves 0x1, which skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    ir.garvino.android.utils.BindingAdaptersKt.setCustomizeView(this.mboundView0, Obj);
                    ir.garvino.android.utils.BindingAdaptersKt.setOptionTitle(this.radioTitle, Obj);
                    ir.garvino.android.utils.BindingAdaptersKt.updateQualityDescription(this.txtDescription, Obj);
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



        // A null listener makes the click a no-op. The object is passed as read, possibly null.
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
