package ir.garvino.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {

    /**
     * Opens [url] in a browser on top of [activity].
     */
    fun openWebPage(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens [url] in a browser from any context, the application's included, in a new task.
     */
    fun openWebUrl(context: Context, url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
