/*
 * Abstract base binding for the playback speed picker layout that holds final references to its
 * title text and speed RecyclerView and declares no bindable variables.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPlaybackSpeedPickerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSpeed;
    @NonNull
    public final MaterialTextView textTitle;

    public FragmentPlaybackSpeedPickerLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvSpeed, MaterialTextView textTitle) {
        // Subclasses pass the mapped views here in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSpeed = rvSpeed;
        this.textTitle = textTitle;
    }
}
