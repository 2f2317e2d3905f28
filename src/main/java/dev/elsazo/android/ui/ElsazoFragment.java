package dev.elsazo.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dev.elsazo.android.viewmodel.ElsazoViewModel;

/**
 * A data-bound screen. onCreate runs gatherDataFromArgument and creates the view model; once the
 * view is inflated, setViewNeededData, startObserving and doOtherTasks run in that order.
 * A view model that customizes the back key or navigate-up sends them to onBackButtonPressed and
 * onNavigateUpPressed.
 */
public abstract class ElsazoFragment<A, B extends ViewDataBinding, VM extends ElsazoViewModel> extends Fragment {

    /**
     * The host activity, set on attach.
     */
    protected FragmentActivity activity;

    private B viewDataBinding;
    private VM viewModel;

    @LayoutRes
    public abstract int getLayoutResource();

    protected abstract VM generateViewModel();

    protected void gatherDataFromArgument(@Nullable Bundle bundle) {
    }

    protected abstract void setViewNeededData();

    /**
     * Hands the view model's actions to handleUiAction while the view exists.
     */
    @SuppressWarnings("unchecked")
    protected void startObserving() {
        viewModel.getUiAction().observe(getViewLifecycleOwner(), action -> handleUiAction((A) action));
    }

    protected abstract void doOtherTasks();

    public void handleUiAction(A action) {
    }

    protected void onBackButtonPressed() {
    }

    protected void onNavigateUpPressed() {
    }

    /**
     * Returns true when this screen took navigate-up itself.
     */
    public boolean customizeNavigateUpPressed() {
        if (!viewModel.isNavigateUpCustomized()) return false;
        onNavigateUpPressed();
        return true;
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public boolean isViewModelInitialized() {
        return viewModel != null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Before super.onCreate, which attaches child fragments already added; they may read it.
        gatherDataFromArgument(getArguments());
        super.onCreate(savedInstanceState);
        viewModel = generateViewModel();
        if (viewModel.isBackButtonCustomized()) {
            requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackButtonPressed();
                }
            });
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewNeededData();
        startObserving();
        doOtherTasks();
    }
}
