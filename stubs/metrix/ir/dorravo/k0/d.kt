// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): the
// sender of crash reports.
package ir.dorravo.k0

import ir.dorravo.sentry.model.SentryCrashModel

/** Sends nothing: it describes the report it would send, for the log. */
class d {
    fun a(dsn: String, crash: SentryCrashModel): String = "crash report for '$dsn': $crash"
}
