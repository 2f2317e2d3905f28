// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): the
// session tracker.
package ir.dorravo.m0

import java.util.UUID

class i {
    private var sessionId: String? = null

    /** Starts a session unless one is running. */
    fun c() {
        if (sessionId == null) sessionId = UUID.randomUUID().toString()
    }

    /** The running session's id; empty before c(). */
    fun a(): String = sessionId ?: ""
}
