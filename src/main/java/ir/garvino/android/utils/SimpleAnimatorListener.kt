/*
 * Gives empty start, cancel and repeat callbacks so subclasses need to implement only
 * onAnimationEnd.
 */
package ir.garvino.android.utils

import android.animation.Animator

abstract class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }
    override fun onAnimationStart(animation: Animator) {

    }

}
