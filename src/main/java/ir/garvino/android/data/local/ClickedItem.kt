/*
 * Closed set of six parcelable singleton cases whose parcel code Parcelize generates; being
 * objects they carry no data, and a when over ClickedItem can be exhaustive.
 */
package ir.garvino.android.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ClickedItem : Parcelable {
    @Parcelize
    object Poster : ClickedItem()

    @Parcelize
    object ExclusiveItem : ClickedItem()

    @Parcelize
    object VitrineItem : ClickedItem()

    @Parcelize
    object NotImportant : ClickedItem()

    @Parcelize
    object MainSliderItem :ClickedItem()

    @Parcelize
    object WideSlider :ClickedItem()

}
