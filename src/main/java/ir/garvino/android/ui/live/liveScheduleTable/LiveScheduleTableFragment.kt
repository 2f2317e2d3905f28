/*
 * Shows a live-stream schedule as a horizontal row of days above a vertical list of that day's
 * entries. The view model's table fills the day row with LiveStream carousels. Focusing a day
 * swaps the entries shown below through the header listener. Choosing an entry passes it to the
 * shared main view model. initDetailTableAdapter must finish before any day can be focused,
 * because dayFocused uses that lateinit adapter.
 */
package ir.garvino.android.ui.live.liveScheduleTable

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.garvino.android.adapter.SchedulerDetailTableAdapter
import ir.garvino.android.adapter.SchedulerDetailTableAdapterListener
import ir.garvino.android.adapter.SchedulerHeaderTableAdapter
import ir.garvino.android.adapter.SchedulerHeaderTableAdapterListener
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentLiveScheduleTableBinding
import ir.garvino.android.ui.base.BaseFragment
import ir.garvino.android.utils.requestFocusWithPost
import ir.garvino.android.viewmodel.LiveScheduleTableViewModel
import ir.garvino.android.viewmodel.factory.GeneralViewModelFactory

class LiveScheduleTableFragment :
    BaseFragment<FragmentLiveScheduleTableBinding, LiveScheduleTableViewModel>() {

    lateinit var scheduleHeaderAdapter: SchedulerHeaderTableAdapter
    lateinit var scheduleDetailTableAdapter: SchedulerDetailTableAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTableHeader()
        initDetailTableAdapter()
        // Runs before any list is submitted, so position 0 may have no view yet; the safe calls
        // then make this a no-op.
        viewDataBinding.rvDaySchedule.layoutManager?.findViewByPosition(0)?.requestFocus()
        viewDataBinding.textBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The emitted value is ignored: any emission shows the empty image and moves focus to the
        // back text so the remote still has a target.
        viewModel.listIsEmpty.observe(viewLifecycleOwner) {
            viewDataBinding.imgEmpty.visibility = View.VISIBLE
            viewDataBinding.textBack.requestFocusWithPost()
        }
    }

    fun initDetailTableAdapter() {
        scheduleDetailTableAdapter =
            SchedulerDetailTableAdapter(object : SchedulerDetailTableAdapterListener {
                override fun goToPlayer(item: AppListRowModel.VideoContent.List) {
                    mainViewModel.onListLiveSelected(item)
                }

            })
        viewDataBinding.rvDaySchedule.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL, false
            )
        )
        viewDataBinding.rvDaySchedule.setAdapter(scheduleDetailTableAdapter)

    }

    fun initTableHeader() {
        scheduleHeaderAdapter =
            SchedulerHeaderTableAdapter(object : SchedulerHeaderTableAdapterListener {
                override fun dayFocused(data: AppListRowModel.WidgetCarousel.LiveStream, position: Int) {
                    // For an empty day only the empty-state layout changes; the detail list is not
                    // resubmitted and keeps its previous items.
                    if (data.items.isEmpty()) {
                        viewDataBinding.llEmpty.visibility = View.VISIBLE
                    } else {
                        viewDataBinding.llEmpty.visibility = View.GONE
                        scheduleDetailTableAdapter.submitList(data.items)
                    }
                }
            })
        viewDataBinding.rvDays.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL, false
            )
        )
        viewDataBinding.rvDays.setAdapter(scheduleHeaderAdapter)

        viewModel.table.observe(viewLifecycleOwner) {
            // Only LiveStream rows reach the day row, but the size check below counts the
            // unfiltered list, so a table of two other row types shows clLayout with no days.
            scheduleHeaderAdapter.submitList(it?.filterIsInstance<AppListRowModel.WidgetCarousel.LiveStream>())
            if (it?.size!! > 0) {
                viewDataBinding.clLayout.visibility = View.VISIBLE
                viewDataBinding.imgEmpty.visibility = View.GONE
            } else {
                viewDataBinding.imgEmpty.visibility = View.VISIBLE
            }
            // Focus is re-requested after every table update so the day row takes the remote's
            // focus once its items exist.
            viewDataBinding.rvDays.requestFocusWithPost()
        }
        // When the day row itself receives focus and holds at least one day, focus is passed to
        // the first visible entry of the schedule list.
        viewDataBinding.rvDays.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (b) {
                if (scheduleHeaderAdapter.itemCount > 0) {
                    viewDataBinding.rvDaySchedule.layoutManager?.findViewByPosition(0)
                        ?.requestFocusWithPost()

                }
            }
        }
    }


    /**
     * ShowLoading hides the table and lets the view model show loading; every action, handled here
     * or not, still goes on to the base handler.
     */
    override fun handleUiAction(it: UiActions) {
        when (it) {
            is UiActions.Tv.Home.ShowLoading -> {
                viewDataBinding.clLayout.visibility = View.GONE
                viewDataBinding.clLayout.visibility = View.GONE
                viewModel.showLoading()
            }
            is UiActions.Tv.Home.HideLoading -> {
                viewModel.hideLoading()
            }
        }
        super.handleUiAction(it)
    }


    override fun getLayoutResource(): Int {
        return R.layout.fragment_live_schedule_table
    }


    /**
     * Scoped to the activity's viewModelStore, so the table outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    override fun generateViewModel(): LiveScheduleTableViewModel {
        return ViewModelProvider(
            requireActivity().viewModelStore,
            GeneralViewModelFactory(requireActivity().application)
        ).get(LiveScheduleTableViewModel::class.java)
    }

    /**
     * Binds the view model to the layout's data-binding variable; doOtherTasks sets the same
     * variable again.
     */
    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun gatherDataFromArgument(savedInstanceState: Bundle?) {

    }

    override fun onNavigateUpPressed() {
    }


    override fun onBackButtonPressed() {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun doOtherTasks() {
        viewDataBinding.viewModel = viewModel


    }
}
