/*
 * Extension that is true only when the string equals one of the four UNDER_ profile age values.
 */
package ir.garvino.android.utils

fun String.isKids() =
    this == ProfileAgeType.UNDER_3.value ||
            this == ProfileAgeType.UNDER_7.value ||
            this == ProfileAgeType.UNDER_12.value ||
            this == ProfileAgeType.UNDER_15.value
