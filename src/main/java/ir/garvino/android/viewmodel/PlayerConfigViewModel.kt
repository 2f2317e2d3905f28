/*
 * Runs one player configuration panel: it builds a config row from the given settings and config
 * type, then tracks which section lists are active as rows are clicked. Init builds configRow in a
 * coroutine and feeds it to onRowSelected, which fills activeConfig. Picking an option writes it
 * into the settings, patches the active sections and merges them back into configRow. Each pick
 * emits a SelectConfigOption UI action carrying the settings, and closing emits CloseConfig.
 */
package ir.garvino.android.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elsazo.core.R
import dev.elsazo.android.data.ErrorModel
import ir.garvino.android.adapter.AppBaseStaticAdapter
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.PlayerSettingsModel
import ir.garvino.android.data.local.UiActions
import ir.garvino.android.tv.R.integer
import ir.garvino.android.utils.DataProviderUtils
import ir.belvivia.garvino.MyApplication
import kotlinx.coroutines.launch

class PlayerConfigViewModel(
    application: Application,
    playerSettings: PlayerSettingsModel,
    configType: String
) : BaseViewModel(application) {

    private val _playerSettingsModel = MutableLiveData(playerSettings)
    private val _settingsButtonVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    val settingsButtonVisibility: LiveData<Int> get() = _settingsButtonVisibility

    private var configRow: AppListRowModel.Config.ConfigList? = null

    private val _activeConfig = MutableLiveData<List<AppListRowModel.Config.SectionList>?>(emptyList())

    val activeConfig: LiveData<List<AppListRowModel.Config.SectionList>?> get() = _activeConfig

    /**
     * The five subtitle variants share one title, and any type not listed here falls through to
     * the speed title.
     */
    val configTitleText: String = when (configType) {
        "language" -> MyApplication.application.getString(R.string.player_config_language)
        "quality" -> MyApplication.application.getString(R.string.player_config_quality)
        "subtitle",
        "subtitle_sounds",
        "subtitle_color",
        "subtitle_font_size",
        "subtitle_position" -> MyApplication.application.getString(R.string.player_config_subtitle)
        else -> MyApplication.application.getString(R.string.player_config_speed)
    }

    init {

        // The settings button shows only for subtitle_sounds when availableSubtitles is non-null
        // and non-empty; otherwise it stays GONE.
        if (configType == "subtitle_sounds") {
            playerSettings.availableSubtitles?.let {
                if (it.isNotEmpty()) _settingsButtonVisibility.value = View.VISIBLE
            }
        }

        // configRow stays null until this coroutine assigns it, and the cast throws if the
        // returned row is some other non-null type.
        coroutineScope.launch {

            configRow = DataProviderUtils.makePlayerConfigsReady(
                _playerSettingsModel.value, configType
            ) as AppListRowModel.Config.ConfigList?

            configRow?.let(::onRowSelected)
        }
    }

    /**
     * A ConfigList opens its sections, an OptionList applies a choice, and any other row kind is
     * ignored.
     */
    fun onRowSelected(it: AppListRowModel) {

        coroutineScope.launch {
            when (it) {
                is AppListRowModel.Config.ConfigList -> {

                    configRow = DataProviderUtils.updatePlayerConfigs(
                        currentConfigRow = configRow, newConfigRow = it
                    ) as AppListRowModel.Config.ConfigList?

                    Log.d(
                        "ConfigViewModel>>>",
                        "onRowSelected: row: {${it.configModel.sections}}"
                    )

                    // The span count is read again from the resource on each selection.
                    _activeConfig.value = DataProviderUtils.makePlayerSectionConfigsReady(
                        configModel = it,
                        sectionSpan = MyApplication.application.resources.getInteger(integer.video_player_setting_section_span_count)
                    )
                }

                is AppListRowModel.Config.OptionList -> {
                    // The choice is written into the shared settings first, so the action sent by
                    // onOptionSelected carries the updated model.
                    _playerSettingsModel.value?.selectOption(it.optionItemModel, it.configType)

                    _activeConfig.value = DataProviderUtils.updatePlayerConfigSection(
                        activeSectionRows = _activeConfig.value, newOptionList = it
                    )

                    // The patched sections are merged back so configRow keeps the new choice when
                    // the user switches to another config.
                    configRow = DataProviderUtils.updatePlayerConfigs(
                        currentConfigRow = configRow, newConfigRow = _activeConfig.value
                    ) as AppListRowModel.Config.ConfigList?

                    onOptionSelected()
                }
            }
        }
    }

    fun onOptionSelected() {
        _playerSettingsModel.value?.let {
            setUiAction(UiActions.Tv.Player.SelectConfigOption(playerSettingsModel = it))
        }
    }

    fun onCloseClicked() {

        setUiAction(UiActions.PlayerConfig.CloseConfig)
    }

    var firstTimeOpenConfig: Boolean = true

    /**
     * Built once on first use, and null rows from the adapter are dropped.
     */
    val configRowClickListener by lazy {
        AppBaseStaticAdapter.RowClickListener { it?.let(::onRowSelected) }
    }

    /**
     * This panel neither handles responses nor reports errors.
     */
    override suspend fun onResponseGot(data: Any?, requestCode: Int, resultCode: Int) = Unit

    override fun handleErrorInChild(errorModel: ErrorModel) = Unit
}
