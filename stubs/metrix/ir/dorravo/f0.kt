// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): the
// holder of the Metrix user.
package ir.dorravo

/** The stand-in has no Metrix user. */
class f0 {
    /** The user id; empty, as no user is ever assigned. */
    fun a(): String = ""
}
