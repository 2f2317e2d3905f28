/*
 * Collects settings through chained setters and builds views only in show: a vertical LinearLayout
 * holding an optional title TextView and an optional countdown ProgressBar, added to the window's
 * decor view with a FrameLayout gravity. The string tag on that layout is the only link between
 * show and the static dismiss, which finds the current bar by that tag, clears the tag and slides
 * the bar off toward the edge its gravity names. Resource fields hold 0 for unset, and show skips
 * most steps whose resource is 0.
 */
package ir.garvino.android.widgets.cookie

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.elsazo.core.R
import ir.garvino.android.utils.ToastCallbacks

/**
 * A bar laid over the activity's content at its top or bottom: a title with an icon and, while it
 * waits to close by itself, a line that runs down. Only one shows per activity. Its callers pass no
 * message, action or swipe, so those setters keep nothing.
 */
class CookieBar private constructor(private val activity: Activity?) {

    private var title: String? = null
    private var cookiePosition = Gravity.BOTTOM
    /**
     * Resource ids such as this one stay 0 until a setter runs; show treats 0 as unset and leaves
     * the platform's default in place.
     */
    @ColorRes private var titleColor = 0
    private var titleGravity = Gravity.START
    @DimenRes private var titleDrawablePadding = 0
    @DrawableRes private var titleIcon = 0
    /**
     * Fallback for every side whose own margin id is 0; see dimen in show.
     */
    @DimenRes private var margin = 0
    @DimenRes private var marginRight = 0
    @DimenRes private var marginTop = 0
    @DimenRes private var marginBottom = 0
    @DimenRes private var marginLeft = 0
    /**
     * The countdown line and the timed dismiss need both this flag and a duration above 0.
     */
    private var enableAutoDismiss = true
    @DrawableRes private var background = 0
    @DrawableRes private var progressBackground = 0
    private var duration = 2000L

    fun setTitle(title: String?) = apply { this.title = title }
    fun setMessage(message: String?) = this
    fun setPositiveAction(action: String?, callbacks: ToastCallbacks?) = this
    fun setCookiePosition(position: Int) = apply { cookiePosition = position }
    fun setTitleColor(@ColorRes color: Int) = apply { titleColor = color }
    fun setTitleGravity(gravity: Int) = apply { titleGravity = gravity }
    fun setTitleDrawablePadding(@DimenRes padding: Int) = apply { titleDrawablePadding = padding }
    fun setTitleIcon(@DrawableRes icon: Int) = apply { titleIcon = icon }
    fun setSwipeToDismiss(swipe: Boolean) = this
    fun setMargin(@DimenRes margin: Int) = apply { this.margin = margin }
    fun setMarginRight(@DimenRes margin: Int) = apply { marginRight = margin }
    fun setMarginTop(@DimenRes margin: Int) = apply { marginTop = margin }
    fun setMarginBottom(@DimenRes margin: Int) = apply { marginBottom = margin }
    fun setMarginLeft(@DimenRes margin: Int) = apply { marginLeft = margin }
    fun setEnableAutoDismiss(enable: Boolean) = apply { enableAutoDismiss = enable }
    fun setBackground(@DrawableRes background: Int) = apply { this.background = background }
    fun setDuration(duration: Long) = apply { this.duration = duration }
    fun setProgressBackground(@DrawableRes background: Int) = apply { progressBackground = background }

    fun show() {
        val activity = activity ?: return
        // Dismissing first strips the tag from any bar already shown, so the new one is the only
        // view that carries it.
        dismiss(activity)
        val resources = activity.resources
        // Side margin in pixels: the side's own dimen, else the shared margin, else 0. With margin
        // set to a 16 px dimen and only marginTop set to an 8 px one, top gets 8 and the other
        // three sides get 16.
        fun dimen(@DimenRes side: Int) = when {
            side != 0 -> resources.getDimensionPixelSize(side)
            margin != 0 -> resources.getDimensionPixelSize(margin)
            else -> 0
        }
        val cookie = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            tag = TAG
            if (this@CookieBar.background != 0) setBackgroundResource(this@CookieBar.background)
        }
        title?.let {
            cookie.addView(TextView(activity).apply {
                text = it
                gravity = titleGravity
                if (titleColor != 0) setTextColor(ContextCompat.getColor(activity, titleColor))
                // An id of 0 places no start drawable.
                setCompoundDrawablesRelativeWithIntrinsicBounds(titleIcon, 0, 0, 0)
                if (titleDrawablePadding != 0) compoundDrawablePadding = resources.getDimensionPixelSize(titleDrawablePadding)
            })
        }
        if (enableAutoDismiss && duration > 0) {
            val progress = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
                // One progress unit per millisecond: with the default 2000 ms, max is 2000 and the
                // animator below moves progress from 2000 to 0 over 2000 ms, so the line empties
                // as the bar's time runs out.
                max = duration.toInt()
                if (progressBackground != 0) progressDrawable = ContextCompat.getDrawable(activity, progressBackground)
            }
            cookie.addView(progress)
            ObjectAnimator.ofInt(progress, "progress", duration.toInt(), 0).apply {
                this.duration = this@CookieBar.duration
                interpolator = LinearInterpolator()
                start()
            }
            // dismiss clears the tag, so a bar already dismissed, or replaced by a later show, is
            // not dismissed again by its own timer.
            cookie.postDelayed({ if (cookie.tag == TAG) dismiss(activity) }, duration)
        }
        // The gravity set here is what dismiss later reads to choose the slide-out direction.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            cookiePosition
        ).apply { setMargins(dimen(marginLeft), dimen(marginTop), dimen(marginRight), dimen(marginBottom)) }
        (activity.window.decorView as ViewGroup).addView(cookie, params)
        // Only an exact Gravity.TOP slides in from the top; every other position uses the bottom
        // animation.
        cookie.startAnimation(
            AnimationUtils.loadAnimation(
                activity,
                if (cookiePosition == Gravity.TOP) R.anim.slide_in_from_top else R.anim.slide_in_from_bottom
            )
        )
    }

    companion object {

        private const val TAG = "cookie_bar"

        fun build(activity: Activity?) = CookieBar(activity)

        /**
         * Slides away the bar shown on [activity], if any.
         */
        fun dismiss(activity: Activity) {
            val decor = activity.window.decorView as ViewGroup
            val cookie = decor.findViewWithTag<View>(TAG) ?: return
            // Cleared before the slide-out so a show during the animation does not find and
            // dismiss this leaving bar again, and its pending timer then does nothing.
            cookie.tag = null
            val top = (cookie.layoutParams as FrameLayout.LayoutParams).gravity == Gravity.TOP
            val slideOut = AnimationUtils.loadAnimation(
                activity,
                if (top) R.anim.slide_out_to_top else R.anim.slide_out_to_bottom
            )
            slideOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Removal is posted so it runs after the animation callback returns, not
                    // inside it.
                    cookie.post { decor.removeView(cookie) }
                }
            })
            cookie.startAnimation(slideOut)
        }
    }
}
