/*
 * Base binding for the key preview layout. It holds the root frame, an icon view and a character
 * text view, plus the bindable keyboard item that drives them. setObj is left abstract so the
 * subclass can record a dirty bit and schedule a rebind, while getObj returns the stored item,
 * which may be null. The inflate methods create the layout with no parent.
 */
package ir.garvino.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.garvino.android.data.local.KeyboardItem;
import ir.garvino.android.tv.R;

public abstract class KeyPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final AppCompatTextView textCharacter;

    /**
     * Read by the subclass's executeBindings to fill the icon and label; the subclass assigns it
     * in setObj.
     */
    @Bindable
    public KeyboardItem mObj;

    public KeyPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameRoot
        , AppCompatImageView imageIcon
        , AppCompatTextView textCharacter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.imageIcon = imageIcon;
        this.textCharacter = textCharacter;
    }
    public abstract void setObj(@Nullable KeyboardItem Obj);

    @Nullable
    public KeyboardItem getObj() {
        return mObj;
    }
    public static KeyPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through to the inflation so that binding adapters can be resolved
     * through it.
     */
    public static KeyPreviewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<KeyPreviewBinding>inflateInternal(inflater, R.layout.key_preview, null, false, component);
    }
}
