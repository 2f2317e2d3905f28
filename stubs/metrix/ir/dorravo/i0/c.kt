// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): the
// SDK configuration.
package ir.dorravo.i0

/** The stand-in's configuration: it reports to no crash server. */
class c {
    fun b(): Config = Config(l = "")

    /** @param l the crash-report dsn. */
    class Config(val l: String)
}
