/*
 * Holds typed references to the main activity layout's views: the sliding pane, menu grid, logos,
 * fragment containers and closed-pane frame. The abstract class fixes the public fields and the
 * constructor order, while ActivityMainBindingImpl locates each view and passes it in. The fields
 * are final and set once in the constructor, so they stay valid for the binding's life.
 */
package ir.garvino.android.tv.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout closedPane;
    @NonNull
    public final LinearLayout containerView;
    @NonNull
    public final FrameLayout frameSlidePane;
    @NonNull
    public final AppCompatImageView imageLogo;
    @NonNull
    public final FrameLayout mainBrowseFragment;
    @NonNull
    public final ConstraintLayout menuLayout;
    @NonNull
    public final VerticalGridView menuRcl;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final SlidingPaneLayout slidingLayout;
    @NonNull
    public final AppCompatImageView titleLogo;
    /**
     * Arguments must follow this parameter order. The subclass picks each one from its own slot,
     * so reordering here means changing those casts too.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout closedPane, LinearLayout containerView, FrameLayout frameSlidePane,
        AppCompatImageView imageLogo, FrameLayout mainBrowseFragment, ConstraintLayout menuLayout,
        VerticalGridView menuRcl, FragmentContainerView navHostFragment,
        SlidingPaneLayout slidingLayout, AppCompatImageView titleLogo) {
        // ViewDataBinding receives the binding component, the root view and the count of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.closedPane = closedPane;
        this.containerView = containerView;
        this.frameSlidePane = frameSlidePane;
        this.imageLogo = imageLogo;
        this.mainBrowseFragment = mainBrowseFragment;
        this.menuLayout = menuLayout;
        this.menuRcl = menuRcl;
        this.navHostFragment = navHostFragment;
        this.slidingLayout = slidingLayout;
        this.titleLogo = titleLogo;
    }
}
