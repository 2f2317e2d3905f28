/*
 * Wires the back button of the similar-videos layout to a RecommendationListViewModel. Nothing is
 * observed and no text is bound. The only bound behaviour is one click listener, attached on a
 * full invalidate, which calls onCloseClicked on whatever view model is set at the moment of the
 * click. The dirty bits use a different layout from the other bindings here: 0x1 means the view
 * model was set and 0x2 means a full invalidate.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVideoSimilaritiesBindingImpl extends FragmentVideoSimilaritiesBinding implements ir.garvino.android.tv.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 4 are found by id. Slots 0 and 1, the root and the back button, are the
        // tagged views cleared in the constructor.
        sViewsWithIds.put(ir.garvino.android.tv.R.id.text_title, 2);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.nested_scroll_view, 3);
        sViewsWithIds.put(ir.garvino.android.tv.R.id.frame_recommendations, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback50;

    public FragmentVideoSimilaritiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentVideoSimilaritiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.buttonBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new ir.garvino.android.tv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit here, the only bit that executeBindings checks.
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
        // Id 12 maps to the view model. Other ids return false, and a wrongly typed value throws
        // ClassCastException.
        if (12 == variableId) {
            setViewModel((ir.garvino.android.viewmodel.RecommendationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.garvino.android.viewmodel.RecommendationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1. executeBindings does nothing for that bit alone, which is enough because
            // the click handler reads mViewModel when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }

        // Only a full invalidate attaches the listener. Example: a rebind after setViewModel has
        // flags 0x1, and 0x1 & 0x2 = 0, so nothing is written.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonBack.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ir.garvino.android.viewmodel.RecommendationListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCloseClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
