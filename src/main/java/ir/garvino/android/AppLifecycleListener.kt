package ir.garvino.android

/**
 * Told when the whole app goes to the background or comes back to the foreground.
 */
interface AppLifecycleListener {

    fun onAppBackgrounded()

    fun onAppForegrounded()
}
