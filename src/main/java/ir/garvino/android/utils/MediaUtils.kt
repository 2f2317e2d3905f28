/*
 * Supplies the option lists for the player's subtitle settings and auto-play toggle, marks which
 * option is chosen, and stores chosen options as JSON in shared preferences. The lazy lists are
 * built once and shared by every caller. The get...Options methods set isSelected on those same
 * items and return the same list, so each call overwrites the marks left by the previous one.
 * getSubtitleConfigures groups three lists into sections whose configType strings are the keys
 * getConfig recognizes, and saveConfigs and getConfig round-trip one item through Gson.
 */
package ir.garvino.android.utils

import com.elsazo.core.R
import com.google.gson.Gson
import ir.garvino.android.data.local.OptionItemModel
import ir.garvino.android.data.local.OptionSectionModel
import ir.garvino.android.tv.R as TvR

object MediaUtils : SharedPreferencesUtils() {
    /**
     * Holds two items, on then off, with the first marked selected from the start. Because this is
     * a var, callers can replace the whole list.
     */
    var autoPlayerNextEpisodesList = listOf(
            OptionItemModel(
                    titleRes = R.string.title_active_auto_play_next_episode,
                    value = true,
                    isLoading = true,
                    isSelected = true,
                    id = "1000"
            ),
            OptionItemModel(
                    titleRes = R.string.title_de_active_auto_play_next_episode,
                    value = false,
                    isLoading = true,
                    isSelected = false,
                    id = "1001"
            )
    )

    /**
     * Equals the white entry of subtitleColorOptions by value, so passing it to
     * getSubtitleColorOptions marks white as selected.
     */
    val defaultSubtitleColor: OptionItemModel by lazy {
        OptionItemModel(
                titleRes = R.string.subtitle_color_white,
                value = R.color.subtitle_white,
                strokeColor = R.color.subtitle_white_stroke_color
        )
    }

    /**
     * Equals the dark entry of subtitleBackgroundColorOptions by value, so it selects that entry
     * when passed as the current choice.
     */
    val defaultSubtitleBackgroundColor: OptionItemModel by lazy {
        OptionItemModel(
                titleRes = R.string.background_dark,
                value = R.color.subtitle_background_dark
        )
    }

    val defaultSubtitlePosition: OptionItemModel by lazy {
        OptionItemModel(
                titleRes = R.string.subtitle_position_bottom,
                iconRes = TvR.drawable.ic_tv_subtitle_bottom,
                value = SubtitlePositions.BOTTOM
        )
    }

    /**
     * Its 28.0f equals the medium entry of subtitleFontSizeOptions, so it selects medium.
     */
    val defaultSubtitleFontSize: OptionItemModel by lazy {
        OptionItemModel(
                iconRes = TvR.drawable.ic_tv_subtitle_font_medium,
                titleRes = TvR.string.subtitle_font_size_medium,
                value = 28.0f
        )
    }


    // subtitle tab
    private val subtitlePositionOptions: List<OptionItemModel> by lazy {
        listOf()
    }

    /**
     * Values are color resource ids. The first entry pairs the subtitle-off title with a
     * transparent background.
     */
    val subtitleBackgroundColorOptions: List<OptionItemModel> by lazy {
        listOf(
                OptionItemModel(
                        titleRes = R.string.subtitle_off,
                        value = R.color.transparent
                ), OptionItemModel(
                titleRes = R.string.background_dark,
                value = R.color.subtitle_background_dark
        ), OptionItemModel(
                titleRes = R.string.background_light,
                value = R.color.subtitle_background_light
        )
        )
    }

    val subtitleColorOptions: List<OptionItemModel> by lazy {
        listOf(
                OptionItemModel(
                        titleRes = R.string.subtitle_color_white,
                        value = R.color.subtitle_white,
                        strokeColor = R.color.subtitle_white_stroke_color
                ), OptionItemModel(
                titleRes = R.string.subtitle_color_yellow,
                value = R.color.subtitle_yellow,
                strokeColor = R.color.subtitle_white_stroke_color
        ), OptionItemModel(
                titleRes = R.string.subtitle_color_red,
                value = R.color.subtitle_red,
                strokeColor = R.color.transparent
        )
        )
    }

    /**
     * Values are font sizes held as Float. getConfig converts a stored size back to Float so it
     * still equals one of these when compared.
     */
    val subtitleFontSizeOptions: List<OptionItemModel> by lazy {
        listOf(
                OptionItemModel(
                        iconRes = TvR.drawable.ic_tv_subtitle_font_small,
                        titleRes = TvR.string.subtitle_font_size_small,
                        value = 20.0f
                ), OptionItemModel(
                iconRes = TvR.drawable.ic_tv_subtitle_font_medium,
                titleRes = TvR.string.subtitle_font_size_medium,
                value = 28.0f
        ), OptionItemModel(
                iconRes = TvR.drawable.ic_tv_subtitle_font_large,
                titleRes = TvR.string.subtitle_font_size_large,
                value = 34.0f
        )
        )
    }

    // tab options with selected

    fun getSubtitleBackgroundColorOptions(selected: OptionItemModel?): List<OptionItemModel> {
        // Selection is matched on value alone. With selected set to
        // defaultSubtitleBackgroundColor, only the dark entry gets isSelected true. A null
        // selected compares each value with null, and since no value here is null, nothing is
        // marked.
        return subtitleBackgroundColorOptions.apply {
            forEach {
                it.isSelected = it.value == selected?.value
            }
        }
    }

    fun getSubtitleColorOptions(selected: OptionItemModel?): List<OptionItemModel> {
        // Uses the same value match: a selected value of R.color.subtitle_yellow marks only the
        // yellow entry.
        return subtitleColorOptions.apply {
            forEach {
                it.isSelected = it.value == selected?.value
            }
        }
    }

    fun getSubtitleFontSizeOptions(selected: OptionItemModel?): List<OptionItemModel> {
        // A selected value of 34.0f marks only the large entry. A Double 34.0 would not equal the
        // Float and would match nothing, which is why getConfig converts stored sizes.
        return subtitleFontSizeOptions.apply {
            forEach {
                it.isSelected = it.value == selected?.value
            }
        }
    }


    /**
     * Builds one section from the caller's list and marks the item whose id equals selected's id,
     * so matching here is by id, not value. The passed list is changed in place. A null list
     * yields empty options, and a null selected leaves every item unmarked unless an item's id is
     * null.
     */
    fun getSubtitleSection(selected: OptionItemModel?,
                           positionModel: OptionItemModel?,
                           fontSizeModel: OptionItemModel?,
                           backgroundModel: OptionItemModel?,
                           list: List<OptionItemModel>?
    ) = listOf(
            OptionSectionModel(
                    titleRes = R.string.subtitle_type,
                    options = list?.apply {
                        forEach {
                            it.isSelected = it.id == (selected?.id)
                        }
                    } ?: emptyList(),
                    configType = "subtitle"
            )
    )

    /**
     * Each configType here is also a key that getConfig handles. An item saved with saveConfigs
     * under that key comes back with the numeric type its list compares against.
     */
    fun getSubtitleConfigures(color: OptionItemModel?,
                              position: OptionItemModel?,
                              fontSize: OptionItemModel?,
                              background: OptionItemModel?) = listOf(
            OptionSectionModel(
                    titleRes = R.string.subtitle_color,
                    options = getSubtitleColorOptions(color),
                    configType = "subtitle_color"
            ),
            OptionSectionModel(
                    titleRes = R.string.subtitle_background,
                    options = getSubtitleBackgroundColorOptions(background),
                    configType = "subtitle_background_color"
            ),
            OptionSectionModel(
                    titleRes = R.string.subtitle_font_size,
                    options = getSubtitleFontSizeOptions(fontSize),
                    configType = "subtitle_font_size"
            )
    )

    /**
     * Stores the whole item as JSON under the given key, overwriting any earlier value there.
     */
    fun saveConfigs(string: String, item: OptionItemModel) {
        saveString(string, Gson().toJson(item))
    }

    fun getConfig(configType: String): OptionItemModel? {
        // Returns null when nothing is stored under the key.
        return getString(configType, null)?.let { json ->
            val model = Gson().fromJson(json, OptionItemModel::class.java)
            // Gson reads stored numbers back as Double; restore the expected numeric type
            when (configType) {
                "subtitle_color" -> model.apply {
                    // A color id read back as the Double 5.0 becomes the Int 5, so it equals the
                    // list's value again.
                    value = (value as Double).toInt()
                }

                "subtitle_background_color" -> model.apply {
                    value = (value as Double).toInt()
                }
                "subtitle_font_size" -> model.apply {
                    // A size read back as the Double 28.0 becomes 28.0f, matching the medium
                    // option again.
                    value = (value as Double).toFloat()
                }
                else -> model
            }
        }
    }
}
