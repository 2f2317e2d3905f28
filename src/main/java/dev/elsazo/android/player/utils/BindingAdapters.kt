package dev.elsazo.android.player.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * The loading spinner and its background show only while the player loads.
 */
@BindingAdapter("playerLoadingVisibility")
fun View.setPlayerLoadingVisibility(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
