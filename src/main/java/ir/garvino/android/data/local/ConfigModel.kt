package ir.garvino.android.data.local

/**
 * A player setting shown in the settings dialog with its sections of options.
 */
data class ConfigModel(
    val id: String,
    val title: String,
    val sections: List<OptionSectionModel>,
    val iconRes: Int? = null
)
