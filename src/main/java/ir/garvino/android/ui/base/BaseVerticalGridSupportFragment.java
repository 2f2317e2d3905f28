package ir.garvino.android.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ir.garvino.android.data.local.AppListRowModel;
import ir.garvino.android.presenters.CardPresenterSelector;
import ir.garvino.android.viewmodel.MainViewModel;

/**
 * A grid of cards shown inside a parent screen. onCreate runs gatherDataFromArgument, sets up
 * getColumnCount() columns and runs startObserving; rows arrive through getRowsObserver().
 * Selecting a card reports it with updateTop and showContentDetail and asks for more rows near the
 * end; up from the first row goes to showDetail, focusOnClearFilterButton and focusOnCloseButton.
 */
public abstract class BaseVerticalGridSupportFragment extends VerticalGridSupportFragment {

    private ArrayObjectAdapter rowsAdapter;
    private int selectedPosition = 0;
    private MainViewModel mainViewModel;

    private final Observer<List<AppListRowModel>> rowsObserver = rows -> {
        if (rows == null) return;
        rowsAdapter.setItems(rows, null);
        if (!rows.isEmpty()) hideKeyboardOnNewRows();
    };

    public abstract int getColumnCount();

    public Observer<List<AppListRowModel>> getRowsObserver() {
        return rowsObserver;
    }

    public MainViewModel getMainViewModel() {
        if (mainViewModel == null) mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return mainViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gatherDataFromArgument(getArguments());
        VerticalGridPresenter gridPresenter = new VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false);
        gridPresenter.setNumberOfColumns(getColumnCount());
        setGridPresenter(gridPresenter);
        rowsAdapter = new ArrayObjectAdapter(new CardPresenterSelector(requireContext(), false, false));
        setAdapter(rowsAdapter);
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> handleItemViewClicked(item));
        setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) -> {
            if (item == null) return;
            selectedPosition = rowsAdapter.indexOf(item);
            if (item instanceof AppListRowModel) updateTop((AppListRowModel) item);
            showContentDetail();
            hideCustomKeyboard();
            hideFiltersListener();
            itemViewHolder.view.setOnKeyListener((view, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP
                        && selectedPosition < getColumnCount()) {
                    showDetail();
                    focusOnClearFilterButton();
                    focusOnCloseButton();
                }
                return false;
            });
            // The last two lines of the grid ask for the next page.
            if (rowsAdapter.size() - 1 - selectedPosition < getColumnCount() * 2) fetchMore();
        });
        startObserving();
    }

    /**
     * Selects the card chosen last and gives the grid focus.
     */
    public void restoreSelection() {
        setSelectedPosition(selectedPosition);
        if (getView() != null) getView().requestFocus();
    }

    /**
     * A recommendation goes to onRecommendationItemClick; any other card opens through the main
     * view model.
     */
    protected void handleItemViewClicked(Object item) {
        if (item instanceof AppListRowModel.VideoContent.List
                && Boolean.TRUE.equals(((AppListRowModel.VideoContent.List) item).isRecommendation())) {
            onRecommendationItemClick((AppListRowModel) item);
        } else {
            getMainViewModel().onListRowSelected((AppListRowModel) item);
        }
    }

    protected void gatherDataFromArgument(@Nullable Bundle bundle) {
    }

    protected void startObserving() {
    }

    protected void fetchMore() {
    }

    protected void updateTop(AppListRowModel item) {
    }

    protected void showDetail() {
    }

    protected void showContentDetail() {
    }

    protected void hideFiltersListener() {
    }

    protected void hideCustomKeyboard() {
    }

    protected void focusOnClearFilterButton() {
    }

    protected void focusOnCloseButton() {
    }

    protected void hideKeyboardOnNewRows() {
    }

    protected void onRecommendationItemClick(AppListRowModel item) {
    }
}
