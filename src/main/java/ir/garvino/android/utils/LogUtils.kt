/*
 * Logging helpers that forward errors to Sentry when asked. Nothing is written to the Android log,
 * so calls with sendToSentry false have no effect.
 */
package ir.garvino.android.utils

import android.util.Log
import io.sentry.Sentry
import io.sentry.SentryLevel
import ir.garvino.android.data.local.EventInfoModel

object LogUtils {


    fun e(
        tag: String? = null,
        message: String,
        throwable: Throwable? = null,
        sendToSentry: Boolean = false,
        tags: HashMap<String, String>? = null
    ) {
        createLog(tag, message, throwable, sendToSentry, Log.ERROR, tags)
    }


    fun createLog(
        tag: String?,
        message: String,
        throwable: Throwable?,
        sendToSentry: Boolean,
        level: Int,
        tags: HashMap<String, String>?
    ) {
        // Tags are set on the global scope just before capture and removed right after, so they
        // attach to this event only.
        if (sendToSentry) {
            tags?.forEach {
                Sentry.setTag(it.key, it.value)
            }
            val sentryLevel = when (level) {
                Log.WARN -> SentryLevel.WARNING
                Log.INFO -> SentryLevel.INFO
                Log.DEBUG, Log.VERBOSE -> SentryLevel.DEBUG
                Log.ERROR -> SentryLevel.ERROR
                else -> SentryLevel.ERROR
            }
            // A throwable is captured as an exception, and the mapped level is then not used.
            // Otherwise the message is sent with that level, e.g. Log.WARN becomes WARNING.
            throwable?.let { Sentry.captureException(it) } ?: kotlin.run {
                Sentry.captureMessage(
                    message,
                    sentryLevel
                )
            }
            tags?.forEach {
                Sentry.removeTag(it.key)
            }
        }
    }


    // Intentionally a no-op
    fun event(model: EventInfoModel?) {}

}
