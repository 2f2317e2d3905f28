// Stand-in for an internal class of the Metrix analytics SDK (not served by any registry): facts
// about the host app.
package ir.dorravo.n0

import android.content.Context

class c(val a: Context) {
    /** The target SDK version. */
    fun a(): Int = a.applicationInfo.targetSdkVersion

    /** The minimum SDK version. */
    fun b(): Int = a.applicationInfo.minSdkVersion

    /** The version code. */
    fun c(): Long = a.packageManager.getPackageInfo(a.packageName, 0).longVersionCode
}
