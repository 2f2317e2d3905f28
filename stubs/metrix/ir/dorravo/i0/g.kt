// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): the
// app's Metrix identity.
package ir.dorravo.i0

object g {
    /** The Metrix app id; the stand-in has none. */
    const val b: String = ""
}
