package ir.garvino.android.data.local

/**
 * A titled group of options of one setting; [configType] is the setting's key ("quality",
 * "language", "subtitle_color", ...).
 */
data class OptionSectionModel(
    val title: String? = null,
    val titleRes: Int? = null,
    val options: List<OptionItemModel>,
    val configType: String
)
