/*
 * Base binding for a profile picker item. It holds a child label, a lock icon, the avatar photo
 * view and the user-name text as final fields, each assigned once by the constructor. No inflate
 * helpers are declared here, so instances are built through subclass constructors.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ir.garvino.android.widget.PersonPhotoView;

public abstract class ListProfilePickerItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView childText;

    @NonNull
    public final AppCompatImageView imageLock;

    @NonNull
    public final PersonPhotoView imageProfileAvatar;

    @NonNull
    public final AppCompatTextView textUserName;

    /**
     * The parameters come in alphabetical order of field name, which subclasses must follow when
     * passing views.
     */
    public ListProfilePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView childText
        , AppCompatImageView imageLock
        , PersonPhotoView imageProfileAvatar
        , AppCompatTextView textUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childText = childText;
        this.imageLock = imageLock;
        this.imageProfileAvatar = imageProfileAvatar;
        this.textUserName = textUserName;
    }
}
