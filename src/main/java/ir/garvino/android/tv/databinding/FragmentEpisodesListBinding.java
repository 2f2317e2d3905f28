package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root FrameLayout of fragment_episodes_list, the container the episodes list is put in.
 */
public abstract class FragmentEpisodesListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    public FragmentEpisodesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }
}
