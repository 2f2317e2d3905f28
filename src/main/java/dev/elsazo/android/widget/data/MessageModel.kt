package dev.elsazo.android.widget.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What a message view shows. [state] is 0 normal, 1 loading, 2 error (its button asks for a retry)
 * or 3 hidden. A text wins over its resource id; -1 means no resource.
 */
@Parcelize
class MessageModel(
    var state: Int,
    var titleText: String? = null,
    var descriptionText: String? = null,
    @StringRes var titleTextRes: Int = -1,
    @StringRes var descriptionTextRes: Int = -1,
    var buttonText: String? = null,
    @StringRes var buttonTextRes: Int = -1,
    @DrawableRes var imageRes: Int = -1
) : Parcelable
