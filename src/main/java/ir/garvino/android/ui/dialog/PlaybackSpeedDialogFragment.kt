/*
 * Lets the user pick a playback speed from a list in a narrow, full-height panel on the start side
 * of the screen. setNeededInfo must be called first with the current selection and the callbacks,
 * because the row click uses the lateinit dialogCallbacks. doOtherTasks turns the view model's
 * options into rows and marks one as selected. A row click reports the option through onSpeedClick
 * and then closes the sheet.
 */
package ir.garvino.android.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dev.elsazo.android.player.utils.ElsazoMediaUtils
import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.adapter.playerspeed.PlayerSpeedRVAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentPlaybackSpeedPickerLayoutBinding
import ir.garvino.android.ui.base.BaseBottomSheetDialogFragment
import ir.garvino.android.utils.DialogCallbacks
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.PlaybackSpeedViewModel
import ir.garvino.android.viewmodel.factory.PlaybackSpeedViewModelFactory

class PlaybackSpeedDialogFragment :
    BaseBottomSheetDialogFragment<FragmentPlaybackSpeedPickerLayoutBinding, PlaybackSpeedViewModel>() {

    lateinit var dialogCallbacks: DialogCallbacks

    /**
     * Null means no current speed was passed in, so the default speed model is the one marked
     * selected.
     */
    private var selectedOptionList: OptionItemModel? = null

    override fun generateViewModel(): PlaybackSpeedViewModel {
        val viewModelFactory = PlaybackSpeedViewModelFactory(activity.application)
        return ViewModelProvider(this, viewModelFactory).get(PlaybackSpeedViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_playback_speed_picker_layout
    }

    /**
     * A null row from the listener is ignored. Any other row is cast to OptionList, which holds
     * because every row submitted in doOtherTasks is built as one.
     */
    val adapter: PlayerSpeedRVAdapter by lazy {
        PlayerSpeedRVAdapter(
            AppBaseStaticAdapter.RowClickListener {
                if (it != null) {
                    dialogCallbacks.onSpeedClick(it as AppListRowModel.Config.OptionList)
                    dismiss()
                }
            }
        )
    }

    override fun doOtherTasks() {
        viewDataBinding.rvSpeed.adapter = adapter
        // With no prior selection, an option is selected only if the whole item equals
        // defaultSpeedModel. With a selection of value v, every option whose value equals v is
        // selected, so only the values are compared.
        adapter.submitData(
            viewModel.options.map { item ->
                AppListRowModel.Config.OptionList(
                    optionItemModel = OptionItemModel(
                        titleRes = item.titleRes,
                        value = item.value,
                        isSelected = if (selectedOptionList == null) {
                            item == ElsazoMediaUtils.defaultSpeedModel
                        } else {
                            item.value == selectedOptionList!!.value
                        },
                    ),
                    configType = "speed",
                    textSize = 0F,
                )
            }
        )
        // A dim amount of 0 leaves the content behind the panel undimmed.
        dialog?.window?.setDimAmount(0F)
    }

    override fun setViewNeededData() {
    }

    fun setNeededInfo(
        selectedOptionList: OptionItemModel?,
        callbacks: DialogCallbacks
    ) {
        this.selectedOptionList = selectedOptionList
        this.dialogCallbacks = callbacks
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dragging is turned off, so the panel cannot be swiped down to close and stays expanded.
        behavior.isDraggable = false
        dialog?.window?.apply {
            setGravity(Gravity.START)
            // The width is 39% of the device width. For example, a 1920 px wide screen gives (0.39
            // * 1920).toInt() = 748 px.
            setLayout(
                (0.39 * UiUtils.getDeviceWidth()).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        // The sheet gets the device height in pixels, and requestLayout applies the changed layout
        // params.
        bottomSheet?.layoutParams?.height = UiUtils.getDeviceHeight()
        bottomSheet?.requestLayout()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window animations are set once the dialog exists, so the panel enters and leaves
        // with the SeasonEpisodeDialogAnimation style.
        dialog?.let { dialog ->
            dialog.window?.attributes?.windowAnimations = com.elsazo.core.R.style.SeasonEpisodeDialogAnimation
        }
    }
}
