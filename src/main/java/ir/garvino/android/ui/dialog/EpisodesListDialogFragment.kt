/*
 * Shows the other episodes of a season in a full-height bottom sheet and reports the user's choice
 * or a close through DialogCallbacks. setNeededInfo must run before the sheet is created:
 * generateViewModel reads playerSeasonsModel, and the observers and onDismiss read
 * dialogCallbacks, both lateinit, so they throw if unset. The view model's seasonsRows feed the
 * embedded OtherEpisodeRowSupportFragment, which doOtherTasks puts into the frame container.
 * uiAction events close the sheet after calling the matching callback.
 */
package ir.garvino.android.ui.dialog

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.adapter.SeasonsAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSeasonsModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentEpisodesListBinding
import ir.garvino.android.ui.base.BaseBottomSheetDialogFragment
import ir.garvino.android.ui.player.otherepisodes.OtherEpisodeRowSupportFragment
import ir.garvino.android.utils.DialogCallbacks
import ir.garvino.android.viewmodel.EpisodesListViewModel
import ir.garvino.android.viewmodel.factory.EpisodesListViewModelFactory

class EpisodesListDialogFragment :
    BaseBottomSheetDialogFragment<FragmentEpisodesListBinding, EpisodesListViewModel>() {

    /**
     * One instance lives as long as this dialog, so setNeededInfo can hand it data before
     * doOtherTasks adds it to the container.
     */
    val otherEpisodeRowSupportFragment by lazy {
        OtherEpisodeRowSupportFragment()
    }

    lateinit var playerSeasonsModel: PlayerSeasonsModel
    lateinit var dialogCallbacks: DialogCallbacks

    /**
     * Null lists are skipped, so the row fragment keeps its last rows until a non-null list
     * arrives.
     */
    val rowsObserver by lazy {
        Observer<List<AppListRowModel.SeasonListHeader>?> { rowsList ->
            if (rowsList != null) {
                otherEpisodeRowSupportFragment.setData(rowsList)
            }
        }
    }

    val uiActionsObserver by lazy {
        Observer<UiActions> { action ->
            when (action) {
                is UiActions.Tv.Player.SelectEpisode -> {
                    // The chosen episode goes to the caller before dismiss closes the sheet.
                    dialogCallbacks.onEpisodeSelected(action.playerSeasonsModel)
                    dismiss()
                }
                is UiActions.PlayerConfig.CloseConfig -> {
                    dialogCallbacks.onDismissed()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun generateViewModel(): EpisodesListViewModel {
        val viewModelFactory = EpisodesListViewModelFactory(activity.application, playerSeasonsModel)
        return ViewModelProvider(this, viewModelFactory).get(EpisodesListViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_episodes_list
    }

    private val seasonsAdapter: SeasonsAdapter by lazy { SeasonsAdapter(viewModel.episodeRowClickListener) }

    override fun startObserving() {
        super.startObserving()
        viewModel.seasonsRows.observe(this, rowsObserver)
        viewModel.uiAction.observe(this, uiActionsObserver)
    }

    override fun setViewNeededData() {

    }

    /**
     * Replace rather than add, so one row fragment sits in the container even if this runs again.
     */
    override fun doOtherTasks() {
        childFragmentManager.beginTransaction()
            .replace(
                viewDataBinding.frameContainer.id,
                otherEpisodeRowSupportFragment
            ).commit()
    }

    fun setNeededInfo(playerSeasonsModel: PlayerSeasonsModel, callbacks: DialogCallbacks) {
        this.playerSeasonsModel = playerSeasonsModel
        this.dialogCallbacks = callbacks
        // The lambda lets the row fragment close this sheet itself.
        otherEpisodeRowSupportFragment.setAdditionalData(callbacks, playerSeasonsModel) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        // A MATCH_PARENT height together with STATE_EXPANDED makes the sheet fill the screen
        // instead of opening at its peek height. The transparent background lets the layout's own
        // background show through.
        bottomSheet?.layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs whenever the dialog is dismissed, so the caller also learns of closes that do not
        // come through uiAction.
        dialogCallbacks.onDismissed()
    }

}
