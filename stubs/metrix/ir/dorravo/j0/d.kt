// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): the
// store of events that could not be sent.
package ir.dorravo.j0

/** The stand-in sends nothing and so drops nothing. */
class d {
    fun a(): Collection<Any> = emptyList()
}
