/*
 * Application subclass that wraps base setup in Sentry app-start timing marks, exposes itself
 * through a static property and plants a Timber debug tree.
 */
package ir.belvivia.garvino

import io.sentry.android.core.performance.AppStartMetrics
import ir.garvino.android.BaseApplication
import timber.log.Timber

class MyApplication : BaseApplication() {

    override fun onCreate() {
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        Companion.application = this
        Timber.plant(Timber.DebugTree())
        AppStartMetrics.onApplicationPostCreate(this)
    }

    companion object {

        /**
         * Assigned only in onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: MyApplication

        @JvmName("requireApplication")
        fun getApplication(): MyApplication = application
    }
}
