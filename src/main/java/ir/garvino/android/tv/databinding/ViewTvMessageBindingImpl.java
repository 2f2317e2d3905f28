/*
 * Binds the TV message views to a TvMessageView so a click on the button is forwarded to
 * TvMessageView.onClick. The layout has several root views, so the constructor maps bindings
 * across the roots array and tags all of them. setMessageView records the variable and sets dirty
 * bit 0x1. executeBindings then wraps the current message view in a reusable OnClickListenerImpl
 * and installs it on the button, or installs null when no message view is set.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTvMessageBindingImpl extends ViewTvMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    public OnClickListenerImpl mMessageViewOnClickAndroidViewViewOnClickListener;

    /**
     * Collects 6 binding slots from all root views together. The indices used below run from 0 to
     * 5.
     */
    public ViewTvMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public ViewTvMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the primary root that ViewDataBinding holds, while every root view
        // keeps its slot in the bindings array.
        super(bindingComponent, roots[0], 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.animation.setTag(null);
        this.button.setTag(null);
        this.image.setTag(null);
        this.progress.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        // Tags every root view with this binding, so it can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets 0x2, setMessageView sets 0x1, and executeBindings tests the
                // mask 0x3. Either event therefore reinstalls the button's listener.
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
        // Variable id 4 is messageView. Other ids return false and change nothing.
        if (4 == variableId) {
            setMessageView((ir.garvino.android.widgets.TvMessageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageView(@Nullable ir.garvino.android.widgets.TvMessageView MessageView) {
        this.mMessageView = MessageView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty flags are copied and zeroed under one lock, so a setter racing with this pass
        // marks the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read once, so the null check and the listener use the same reference.
        ir.garvino.android.widgets.TvMessageView messageView = mMessageView;
        android.view.View.OnClickListener mMessageViewOnClickAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (messageView != null) {
                    // The wrapper object is created on first use and reused afterward, with
                    // setValue retargeting it to the current message view. If messageView is null,
                    // setValue is not called and the local stays null.
                    mMessageViewOnClickAndroidViewViewOnClickListener1 = (((mMessageViewOnClickAndroidViewViewOnClickListener == null) ? (mMessageViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMessageViewOnClickAndroidViewViewOnClickListener).setValue(messageView));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Installs the wrapper, or null. For example, after setMessageView(null) and a rebind,
            // the button loses its click handler.
            this.button.setOnClickListener(mMessageViewOnClickAndroidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The click target is replaced on each rebind, so the one listener instance always
         * forwards to the latest message view.
         */
        public ir.garvino.android.widgets.TvMessageView value;
        /**
         * Returns null for a null value, so the caller ends up installing no listener rather than
         * one that would fail on click.
         */
        public OnClickListenerImpl setValue(ir.garvino.android.widgets.TvMessageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings
            // installs it only after setValue with a non-null message view.
            this.value.onClick(arg0); 
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageView
        flag 1 (0x2L): null
    flag mapping end*/
}
