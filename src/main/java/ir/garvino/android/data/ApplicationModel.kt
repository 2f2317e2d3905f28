package ir.garvino.android.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The argument of the update dialog destination; the dialog reads nothing from it.
 */
@Parcelize
class ApplicationModel : Parcelable
