/*
 * Sets up process-wide services when the app starts: Sentry error reporting, tagged with the
 * signed-in account if there is one, a catch-all RxJava error handler and a low-importance
 * notification channel. The app-start metric calls wrap all of onCreate, so this setup counts
 * toward the measured start. The class also observes the whole process lifecycle and passes
 * foreground and background changes on to callbacks, once something has assigned it.
 */
package ir.garvino.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.pelbebex.downloadmanager.data.utils.DownloadUtils

import io.reactivex.plugins.RxJavaPlugins
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.protocol.User

import ir.garvino.android.utils.AccountUtils

open class BaseApplication : CoreApplication(), LifecycleObserver {

    /**
     * Must be assigned from outside; until then, foreground and background events are dropped.
     */
    lateinit var callbacks: AppLifecycleListener
    private val CHANNEL_ID: String = "channel_id"
    private val CHANNEL_NAME: String = "Channel_name"
    private val CHANNEL_DESCRIPTION: String = "Channel Description"
    override fun onCreate() {
        // Called before super.onCreate so that the parent's setup falls inside the measured start.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        SentryAndroid.init(this) { options ->
            options.dsn = "https://SENTRY_PUBLIC_KEY@sentry.example/5"
            options.environment = "release"
            // A null traces rate leaves transaction tracing unset, while a sample rate of 0.1
            // sends about one in ten error events.
            options.tracesSampleRate = null
            options.sampleRate = 0.1
        }

        // A user is attached only when signed in, with the account id as the Sentry id and the
        // cell phone as the username.
        val userModel = AccountUtils.userModel
        if (userModel != null) {
            val locateUser = User()
            locateUser.id = userModel.id
            locateUser.username = userModel.cellPhone
            Sentry.setUser(locateUser)
        }

        // Once a handler is set, errors that RxJava cannot deliver are printed instead of crashing
        // the process.
        RxJavaPlugins.setErrorHandler { throwable: Throwable? ->
            throwable?.printStackTrace()
        }
        createNotificationChannel()
        
        AppStartMetrics.onApplicationPostCreate(this)
    }


    private fun createNotificationChannel() {
        // Channels exist only from API 26 on, so older versions skip this. Creating a channel
        // again with the same id does not add a second one, so running this on every start is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = CHANNEL_DESCRIPTION
            val notificationManager: NotificationManager? =
                DownloadUtils.getNotificationManager(this)

            // If no manager is returned, the channel is not created and nothing is reported.
            notificationManager?.createNotificationChannel(channel)

        }
    }

    /**
     * The process lifecycle sends ON_STOP once the app's last visible activity stops, not once for
     * each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        if (::callbacks.isInitialized) {
            callbacks.onAppBackgrounded()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnteredForeground() {
        if (::callbacks.isInitialized) {
            callbacks.onAppForegrounded()
        }
    }

}
