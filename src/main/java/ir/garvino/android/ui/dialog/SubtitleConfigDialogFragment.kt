/*
 * Shows a side panel for picking subtitle text colour, background colour and font size, with three
 * options in each section. setNeededInfo stores the callbacks and the settings model, and
 * doOtherTasks then wires the nine option frames to onClick and pre-checks the radios that match
 * that model. Each click clears its own section, checks the chosen radio, and passes the option to
 * updateConfig, which saves it through MediaUtils and, when a model is present, updates the model
 * and reports it to the callbacks. onStart turns the bottom sheet into a fixed, full-height panel
 * on the start edge.
 */
package ir.garvino.android.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.tv.R
import ir.garvino.android.tv.databinding.FragmentSubtitleConfigBinding
import ir.garvino.android.ui.base.BaseBottomSheetDialogFragment
import ir.garvino.android.utils.DialogCallbacks
import ir.garvino.android.utils.MediaUtils
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.viewmodel.PlaybackSpeedViewModel
import ir.garvino.android.viewmodel.factory.PlaybackSpeedViewModelFactory
import com.elsazo.core.R as CoreR

/**
 * Acts as the click listener for every option frame, so onClick tells the options apart by view
 * id.
 */
class SubtitleConfigDialogFragment : BaseBottomSheetDialogFragment<FragmentSubtitleConfigBinding, PlaybackSpeedViewModel>(), View.OnClickListener {
    val TAG: String = SubtitleConfigDialogFragment::class.java.name
    var dialogCallbacks: DialogCallbacks? = null
    var playerSettingsModel: PlayerSettingsModel? = null
    /**
     * Colour option values are colour resource ids, so updateDefaultValues compares them as Int
     * against the stored selection.
     */
    val whiteOptionItemModel = OptionItemModel(titleRes = CoreR.string.subtitle_color_white, value = CoreR.color.subtitle_white, strokeColor = CoreR.color.subtitle_white_stroke_color)
    val yellowOptionItemModel = OptionItemModel(titleRes = CoreR.string.subtitle_color_yellow, value = CoreR.color.subtitle_yellow, strokeColor = CoreR.color.subtitle_white_stroke_color)
    val blackOptionItemModel = OptionItemModel(titleRes = CoreR.string.subtitle_color_red, value = CoreR.color.subtitle_red, strokeColor = CoreR.color.transparent)
    val offBackgroundOptionItemModel = OptionItemModel(titleRes = CoreR.string.subtitle_off, value = CoreR.color.transparent)
    val darkBackgroundOptionItemModel = OptionItemModel(titleRes = CoreR.string.background_dark, value = CoreR.color.subtitle_background_dark)
    val lightBackgroundOptionItemModel = OptionItemModel(titleRes = CoreR.string.background_light, value = CoreR.color.subtitle_background_light)
    /**
     * Size option values are Float point sizes of 20, 28 and 34, matched later by exact Float
     * equality.
     */
    val smallOptionItemModel = OptionItemModel(titleRes = R.string.subtitle_font_size_small, iconRes = R.drawable.ic_tv_subtitle_font_small, value = 20.0F)
    val mediumOptionItemModel = OptionItemModel(titleRes = R.string.subtitle_font_size_medium, iconRes = R.drawable.ic_tv_subtitle_font_medium, value = 28.0F)
    val largeOptionItemModel = OptionItemModel(titleRes = R.string.subtitle_font_size_large, iconRes = R.drawable.ic_tv_subtitle_font_large, value = 34.0F)

    override fun generateViewModel(): PlaybackSpeedViewModel {
        val application = requireActivity().application
        val mFactory = PlaybackSpeedViewModelFactory(application)
        return ViewModelProvider(this, mFactory).get(PlaybackSpeedViewModel::class.java)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_subtitle_config
    }

    override fun setViewNeededData() {}

    override fun doOtherTasks() {
        viewDataBinding.frameWhite.setOnClickListener(this)
        viewDataBinding.frameYellow.setOnClickListener(this)
        viewDataBinding.frameBlack.setOnClickListener(this)
        viewDataBinding.frameOff.setOnClickListener(this)
        viewDataBinding.frameDark.setOnClickListener(this)
        viewDataBinding.frameLight.setOnClickListener(this)
        viewDataBinding.frameSmall.setOnClickListener(this)
        viewDataBinding.frameMedium.setOnClickListener(this)
        viewDataBinding.frameLarge.setOnClickListener(this)
        // Runs after the listeners are attached and reads whatever setNeededInfo stored; if that
        // model is still null, no radio starts checked.
        updateDefaultValues(playerSettingsModel)
        // A dim amount of zero keeps the screen behind the panel undimmed.
        dialog?.window?.setDimAmount(0F)
    }

    /**
     * Must be called before the view is set up for the pre-checked radios to reflect the model,
     * and before any click for selections to reach the callbacks.
     */
    fun setNeededInfo(callbacks: DialogCallbacks, playerSettingsModel: PlayerSettingsModel?) {
        this.dialogCallbacks = callbacks
        this.playerSettingsModel = playerSettingsModel
    }

    // Checks the radio buttons that match the currently selected subtitle settings
    fun updateDefaultValues(model: PlayerSettingsModel?) {
        // Each section is matched on its own, and a value matching none of the three options falls
        // to else and leaves that section unchecked. A stored value that is not an Int (colours)
        // or a Float (size) makes the cast throw ClassCastException.
        model?.let {
            when (it.selectedSubtitleColor.value as Int) {
                whiteOptionItemModel.value as Int -> {
                    viewDataBinding.radioWhite.isChecked = true
                }
                yellowOptionItemModel.value as Int -> {
                    viewDataBinding.radioYellow.isChecked = true
                }
                blackOptionItemModel.value as Int -> {
                    viewDataBinding.radioBlack.isChecked = true
                }
                else -> {}
            }
            when (it.selectedSubtitleBackgroundColor.value as Int) {
                offBackgroundOptionItemModel.value as Int -> {
                    viewDataBinding.radioOff.isChecked = true
                }
                darkBackgroundOptionItemModel.value as Int -> {
                    viewDataBinding.radioDark.isChecked = true
                }
                lightBackgroundOptionItemModel.value as Int -> {
                    viewDataBinding.radioLight.isChecked = true
                }
                else -> {}
            }
            // Example: a stored size of 28.0F equals mediumOptionItemModel's value, so radioMedium
            // is checked; 27.5F matches nothing and leaves the size radios unchecked.
            when (it.selectedSubtitleFontSize.value as Float) {
                smallOptionItemModel.value as Float -> {
                    viewDataBinding.radioSmall.isChecked = true
                }
                mediumOptionItemModel.value as Float -> {
                    viewDataBinding.radioMedium.isChecked = true
                }
                largeOptionItemModel.value as Float -> {
                    viewDataBinding.radioLarge.isChecked = true
                }
                else -> {}
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that wraps the layout, and clearing its
        // background lets the layout's own background show.
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
        // Forcing the expanded state and turning off dragging stops the panel from being swiped or
        // collapsed.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
        dialog?.window?.apply {
            setGravity(Gravity.START)
            // The panel width is 39% of the device width, truncated: a 1920-pixel-wide screen
            // gives 748 pixels (1920 × 0.39 = 748.8). START gravity pins the panel to the leading
            // edge.
            setLayout((UiUtils.deviceWidth * 0.39).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Sets the container to the full device height, and requestLayout makes the new height
        // take effect.
        bottomSheet?.layoutParams?.height = UiUtils.deviceHeight
        bottomSheet?.requestLayout()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the enter and exit animation on the window's layout attributes.
        dialog?.window?.attributes?.windowAnimations = CoreR.style.SeasonEpisodeDialogAnimation
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id does nothing. Each branch clears all three radios of its
        // section before checking one, so at most one radio per section stays checked.
        when (v?.id) {
            R.id.frame_white -> {
                unCheckAllColorSection()
                viewDataBinding.radioWhite.isChecked = true
                updateConfig(whiteOptionItemModel, "subtitle_color")
            }
            R.id.frame_yellow -> {
                unCheckAllColorSection()
                viewDataBinding.radioYellow.isChecked = true
                updateConfig(yellowOptionItemModel, "subtitle_color")
            }
            R.id.frame_black -> {
                unCheckAllColorSection()
                viewDataBinding.radioBlack.isChecked = true
                updateConfig(blackOptionItemModel, "subtitle_color")
            }
            R.id.frame_off -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioOff.isChecked = true
                updateConfig(offBackgroundOptionItemModel, "subtitle_background_color")
            }
            R.id.frame_dark -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioDark.isChecked = true
                updateConfig(darkBackgroundOptionItemModel, "subtitle_background_color")
            }
            R.id.frame_light -> {
                unCheckAllBackgroundSection()
                viewDataBinding.radioLight.isChecked = true
                updateConfig(lightBackgroundOptionItemModel, "subtitle_background_color")
            }
            R.id.frame_small -> {
                unCheckAllSizeSection()
                viewDataBinding.radioSmall.isChecked = true
                updateConfig(smallOptionItemModel, "subtitle_font_size")

            }
            R.id.frame_medium -> {
                unCheckAllSizeSection()
                viewDataBinding.radioMedium.isChecked = true
                updateConfig(mediumOptionItemModel, "subtitle_font_size")

            }
            R.id.frame_large -> {
                unCheckAllSizeSection()
                viewDataBinding.radioLarge.isChecked = true
                updateConfig(largeOptionItemModel, "subtitle_font_size")
            }
            else -> {}
        }
    }

    /**
     * The option is saved under subtitleKey (subtitle_color, subtitle_background_color or
     * subtitle_font_size) even when no model is set. The model update and the callback only run
     * when playerSettingsModel is non-null, and the callback receives the same updated model
     * instance.
     */
    fun updateConfig(optionItemModel: OptionItemModel, subtitleKey: String) {
        MediaUtils.saveConfigs(subtitleKey, optionItemModel)
        playerSettingsModel?.let {
            it.selectOption(optionItemModel, subtitleKey)
            dialogCallbacks?.onConfigOptionSelected(it)
        }
    }

    /**
     * Each of these three helpers clears only its own section, so a click leaves the other two
     * sections as they were.
     */
    fun unCheckAllSizeSection() {
        viewDataBinding.radioSmall.isChecked = false
        viewDataBinding.radioMedium.isChecked = false
        viewDataBinding.radioLarge.isChecked = false
    }

    fun unCheckAllBackgroundSection() {
        viewDataBinding.radioOff.isChecked = false
        viewDataBinding.radioDark.isChecked = false
        viewDataBinding.radioLight.isChecked = false
    }

    fun unCheckAllColorSection() {
        viewDataBinding.radioWhite.isChecked = false
        viewDataBinding.radioYellow.isChecked = false
        viewDataBinding.radioBlack.isChecked = false
    }
}
