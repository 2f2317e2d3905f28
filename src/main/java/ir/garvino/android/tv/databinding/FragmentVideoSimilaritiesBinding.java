/*
 * Holds the back button, title, scroll container and recommendations frame for the similar-videos
 * layout, along with the RecommendationListViewModel slot. A subclass supplies setViewModel and
 * the mapped views.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoSimilaritiesBinding extends ViewDataBinding {

    public FragmentVideoSimilaritiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonBack, android.widget.FrameLayout frameRecommendations
        , androidx.core.widget.NestedScrollView nestedScrollView, androidx.appcompat.widget.AppCompatTextView textTitle) {
        // The subclass passes 0 here because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.frameRecommendations = frameRecommendations;
        this.nestedScrollView = nestedScrollView;
        this.textTitle = textTitle;
    }

    /**
     * Implementations store the model in mViewModel. The binding reads it when a click happens,
     * not while binding.
     */
    public abstract void setViewModel(@Nullable ir.garvino.android.viewmodel.RecommendationListViewModel viewModel);

    @Nullable
    public ir.garvino.android.viewmodel.RecommendationListViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @Nullable
    public ir.garvino.android.viewmodel.RecommendationListViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonBack;
    @NonNull
    public final android.widget.FrameLayout frameRecommendations;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
}
