/*
 * Turns 0 into INVISIBLE and passes every other value through as the stored visibility.
 */
package ir.garvino.android.viewmodel

import android.view.View

class VideoPosterVisibility(
    private val visibility: Int
) : (Int) -> Int? {
    override fun invoke(it: Int): Int =
        if (it == 0) View.INVISIBLE
        else visibility
}
