/*
 * Gives Animator.AnimatorListener empty bodies for all four callbacks, so a subclass overrides
 * only the callbacks it needs.
 */
package dev.elsazo.android.widget.utils

import android.animation.Animator

open class SimpleAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
