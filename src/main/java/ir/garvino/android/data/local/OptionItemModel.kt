package ir.garvino.android.data.local

/**
 * One choice of a player setting. The text is [title] or, when set, the string [titleRes]; [value]
 * is what choosing it applies: a quality or track id, a speed, a color resource, a font size.
 * Stored as JSON by MediaUtils.saveConfigs.
 */
data class OptionItemModel(
    val title: String? = null,
    val titleRes: Int? = null,
    val iconRes: Int? = null,
    var value: Any? = null,
    var isSelected: Boolean = false,
    val id: String? = null,
    var enabled: Boolean = true,
    val description: String? = null,
    val descriptionRes: Int? = null,
    /** Color resource of the outline drawn around subtitle text of this color. */
    val strokeColor: Int? = null,
    val isLoading: Boolean = false
)
