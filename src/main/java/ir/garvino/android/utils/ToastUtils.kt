/*
 * Shows and dismisses CookieBar notices over an activity. showToastMessage is the single place
 * that maps its many optional styling arguments onto the CookieBar builder and calls show. The
 * info, error and VPN helpers pick preset icons, colors, margins, top placement and durations,
 * then route through it. Dismissal goes through CookieBar.dismiss on the same activity.
 */
package ir.garvino.android.utils

import android.app.Activity
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import ir.garvino.android.tv.R
import ir.garvino.android.widgets.cookie.CookieBar
import java.util.concurrent.TimeUnit

object ToastUtils {

    /**
     * Color, drawable and dimension arguments are resource IDs, not raw colors or pixel sizes, and
     * the 0 defaults are passed to the builder unchanged. Duration is in milliseconds and defaults
     * to 2000. The nullable activity is handed to CookieBar.build as is.
     */
    fun showToastMessage(
            activity: Activity?,
            title: String? = null,
            message: String? = null,
            positiveAction: String? = null,
            titleIcon: Int = 0,
            @ColorRes titleColor: Int = com.elsazo.core.R.color.primary_text,
            @DrawableRes background: Int = R.drawable.vpn_alert_bg,
            @DrawableRes progressBackground: Int = R.drawable.toast_horizontal_progress_bg,
            titleGravity: Int = Gravity.CENTER,
            cookiePosition: Int = Gravity.BOTTOM,
            swipeToDismiss: Boolean = false,
            enableAutoDismiss: Boolean = true,
            @DimenRes titleDrawablePadding: Int = 0,
            @DimenRes margin: Int = 0,
            @DimenRes marginRight: Int = 0,
            @DimenRes marginTop: Int = 0,
            @DimenRes marginBottom: Int = 0,
            @DimenRes marginLeft: Int = 0,
            duration: Long = 2000,
            callbacks: ToastCallbacks? = null
    ) {
        // Every argument is applied through the fluent builder chain, which must end with show().
        // The callbacks are attached together with the positive action label.
        CookieBar.build(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveAction(positiveAction, callbacks)
                .setCookiePosition(cookiePosition)
                .setTitleColor(titleColor)
                .setTitleGravity(titleGravity)
                .setTitleDrawablePadding(titleDrawablePadding)
                .setTitleIcon(titleIcon)
                .setCookiePosition(cookiePosition)
                .setSwipeToDismiss(swipeToDismiss)
                .setMargin(margin)
                .setMarginRight(marginRight)
                .setMarginTop(marginTop)
                .setMarginBottom(marginBottom)
                .setMarginLeft(marginLeft)
                .setEnableAutoDismiss(enableAutoDismiss)
                .setBackground(background)
                .setDuration(duration)
                .setTitleColor(titleColor)
                .setProgressBackground(progressBackground)
                .show()
    }

    /**
     * Shows text as a right-aligned title at the top, with the info icon, color and background.
     * When shouldHide is true it auto-dismisses after 15 seconds (15000 ms). Otherwise
     * auto-dismiss is disabled and duration is 0.
     */
    fun showInfoToast(context: Activity, text: String, shouldHide: Boolean) {
        this.showToastMessage(
                context,
                title = text,
                titleIcon = R.drawable.ic_toast_info,
                titleColor = com.elsazo.core.R.color.appCodGray,
                background = R.drawable.toast_info_background,
                progressBackground = R.drawable.toast_info_progress_background,
                titleGravity = Gravity.RIGHT,
                cookiePosition = Gravity.TOP,
                enableAutoDismiss = shouldHide,
                titleDrawablePadding = R.dimen.spacing_normal,
                marginRight = R.dimen.vertical_spacing_home_slider_item,
                marginTop = R.dimen.spacing_normal,
                marginLeft = R.dimen.spacing_xxlarge,
                duration = if (shouldHide) TimeUnit.SECONDS.toMillis(15) else 0
        )
    }

    /**
     * Uses exactly the same styling as showInfoToast, including the info icon and background, with
     * autoHide in place of shouldHide.
     */
    fun showErrorMessage(context: Activity, text: String, autoHide: Boolean) {
        this.showToastMessage(
                context,
                title = text,
                titleIcon = R.drawable.ic_toast_info,
                titleColor = com.elsazo.core.R.color.appCodGray,
                background = R.drawable.toast_info_background,
                progressBackground = R.drawable.toast_info_progress_background,
                titleGravity = Gravity.RIGHT,
                cookiePosition = Gravity.TOP,
                enableAutoDismiss = autoHide,
                titleDrawablePadding = R.dimen.spacing_normal,
                marginRight = R.dimen.vertical_spacing_home_slider_item,
                marginTop = R.dimen.spacing_normal,
                marginLeft = R.dimen.spacing_xxlarge,
                duration = if (autoHide) TimeUnit.SECONDS.toMillis(15) else 0
        )
    }

    /**
     * Needed to remove notices that were shown with auto-dismiss turned off.
     */
    fun hideToastMessage(context: Activity) {
        CookieBar.dismiss(context)
    }

    /**
     * Shows the localized turn-off-VPN title with the alert icon at the top. It keeps the default
     * background, title color and progress bar, and auto-dismisses after 10 * 1000 = 10000 ms.
     */
    fun showTurnOffVpnToast(context: Activity) {
        showToastMessage(
                context,
                title = context.getString(com.elsazo.core.R.string.toast_title_turn_off_vpn),
                titleIcon = R.drawable.ic_tv_alert,
                titleGravity = Gravity.RIGHT,
                cookiePosition = Gravity.TOP,
                titleDrawablePadding = R.dimen.spacing_normal,
                marginRight = R.dimen.vertical_spacing_home_slider_item,
                marginTop = R.dimen.spacing_normal,
                marginLeft = R.dimen.spacing_xxlarge,
                duration = 10 * 1000,
                enableAutoDismiss = true
        )
    }
}
