/*
 * Shows player configuration rows from PlayerConfigViewModel in a left-aligned, non-draggable side
 * sheet, and passes selections and closes back to the caller through DialogCallbacks. Rows flow
 * from the view model's activeConfig into ConfigAdapter, and UiActions from uiAction decide
 * whether to notify the caller and dismiss. The caller must call setNeededInfo before the view
 * model or adapter is first touched, because configType, playerSettings and dialogCallbacks are
 * lateinit and feed both. The "subtitle_config" type stays open after a selection, and closing it
 * skips onDismissed.
 */
package ir.garvino.android.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elsazo.core.R as ElsazoR
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.adapter.ConfigAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentPlayerConfigBinding
import ir.garvino.android.ui.base.BaseBottomSheetDialogFragment
import ir.garvino.android.utils.DialogCallbacks
import ir.garvino.android.utils.DialogUtils
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.PlayerConfigViewModel
import ir.garvino.android.viewmodel.factory.PlayerConfigViewModelFactory

class PlayerConfigDialogFragment :
    BaseBottomSheetDialogFragment<FragmentPlayerConfigBinding, PlayerConfigViewModel>() {

    lateinit var configType: String
    lateinit var dialogCallbacks: DialogCallbacks
    lateinit var playerSettings: PlayerSettingsModel

    /**
     * Created on first access, which reads viewModel and configType, so setNeededInfo must already
     * have run.
     */
    val configSectionAdapter by lazy { ConfigAdapter(viewModel.configRowClickListener, configType) }


    val uiActionsObserver: Observer<UiActions> by lazy {
        Observer {
            when (it) {
                is UiActions.Tv.Player.SelectConfigOption -> {
                    dialogCallbacks.onConfigOptionSelected(it.playerSettings)
                    // The subtitle configuration stays open after a selection
                    if (configType != "subtitle_config") {
                        // The caller hears onDismissed before the sheet is dismissed.
                        dialogCallbacks.onDismissed()
                        dismiss()
                    }
                }
                is UiActions.PlayerConfig.CloseConfig -> {
                    // A subtitle config close dismisses the sheet but does not call onDismissed.
                    if (configType != "subtitle_config") {
                        dialogCallbacks.onDismissed()
                    }
                    dismiss()
                }
            }
        }
    }
    val rowsObserver: Observer<List<AppListRowModel>?> by lazy {
        Observer {
            // On the first non-empty delivery, focus moves to the list 100 ms after the items are
            // submitted instead of on every update.
            if (viewModel.firstTimeOpenConfig) {
                configSectionAdapter.submitItems(it)
                viewDataBinding.recyclerSection.postDelayed({
                    // The delayed runnable can fire after the dialog is gone, so it only touches
                    // views while the fragment is added and has a view.
                    if (isAdded && view != null) {
                        viewDataBinding.recyclerSection.requestFocus()
                        // Stays true only when the submitted list is empty.
                        viewModel.firstTimeOpenConfig = it.isNullOrEmpty()
                        configSectionAdapter.notifyDataSetChanged()

                    }
                }, 100)

            } else {
                configSectionAdapter.submitItems(it)
                configSectionAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun doOtherTasks() {
        viewDataBinding.recyclerSection.adapter = configSectionAdapter
       // A dim amount of 0 leaves the content behind the sheet undimmed.
       dialog?.window?.setDimAmount(0f)

        viewDataBinding.buttonSubtitleConfig.setOnClickListener {
            // Opens a nested subtitle dialog on the child manager, passing it the same settings
            // and callbacks.
            DialogUtils.showSubtitleConfigDialog(childFragmentManager, playerSettings, dialogCallbacks)
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not doubled when it is recreated.
        viewModel.activeConfig.observe(viewLifecycleOwner, rowsObserver)
        viewModel.uiAction.observe(viewLifecycleOwner, uiActionsObserver)
    }

    override fun generateViewModel(): PlayerConfigViewModel {
        val viewModelFactory =
            PlayerConfigViewModelFactory(activity.application, playerSettings, configType)
     // Scoped to this fragment, so the factory only builds a new view model when none exists in
     // its store yet.
     return   ViewModelProvider(this, viewModelFactory)[PlayerConfigViewModel::class.java]
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_player_config
    }


    fun setNeededInfo(
        configType: String,
        playerSettingsModel: PlayerSettingsModel,
        callbacks: DialogCallbacks
    ) {
        this.configType = configType
        this.playerSettings = playerSettingsModel
        dialogCallbacks = callbacks
    }


    override fun setViewNeededData() {
        viewDataBinding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        val design_bottom_sheet =
            dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)
        design_bottom_sheet?.setBackgroundResource(android.R.color.transparent)
        // The sheet opens fully expanded and cannot be dragged down.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        dialog?.window?.apply {
            setGravity(Gravity.START)
            // Width is 39% of the device width, truncated; for example, 1920 px gives 748.8, then
            // 748.
            setLayout(
                (UiUtils.getDeviceWidth() * 0.39).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        design_bottom_sheet?.layoutParams?.apply {
            // The sheet's own height is set to the full device height, and requestLayout applies
            // the change.
            height = UiUtils.getDeviceHeight()
        }
        design_bottom_sheet?.requestLayout()


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val wlp = window?.attributes
        // Sets the window's open and close animation style.
        wlp?.windowAnimations = ElsazoR.style.SeasonEpisodeDialogAnimation
    }

    override fun onCancel(dialog: DialogInterface) {

        // A back press or an outside tap is reported to the view model before the default cancel
        // handling runs.
        viewModel.onCloseClicked()
        super.onCancel(dialog)
    }


}
