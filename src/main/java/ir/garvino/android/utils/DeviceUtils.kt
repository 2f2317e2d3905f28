/*
 * Stores device data through the inherited string preferences: a generated install id, and a
 * pending update record serialised with Gson under "newVersion". getDeviceModel combines that id
 * with the screen size from UiUtils, the store name and a fixed build number of 10131, the same
 * number getNewVersionModel compares against. installApk hands an APK file to the system
 * installer, and hasInstallationAccess reports whether the app may request installs.
 */
package ir.garvino.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.google.gson.Gson
import ir.garvino.android.data.NewVersionModel
import ir.garvino.android.data.send.DeviceModel
import ir.belvivia.garvino.utils.StoreUtils
import java.io.File
import java.util.UUID

object DeviceUtils : SharedPreferencesUtils() {

    fun getDeviceModel(context: Context): DeviceModel {
        val (width, height) = UiUtils.getDeviceDimens(context)
        val deviceModel = DeviceModel(
            getUUID(),
            width,
            height,
            StoreUtils.STORE_NAME,
            platform = "android_tv",
            installedBuildNumber = 10131
        )
        return deviceModel
    }
    
    fun saveNewVersionModel(newVersionModel: NewVersionModel?){
        saveString("newVersion",Gson().toJson(newVersionModel))
    }
    
    fun getNewVersionModel(): NewVersionModel? {
        // A null model saved earlier is written by Gson as the text null, which parses back to
        // null here.
        val data = getString("newVersion",null) ?: return null
        val gson = Gson().fromJson(data,NewVersionModel::class.java) ?: return null
        // Only a record whose build number is at least 10131 is returned; anything lower reads as
        // absent.
        return if (gson.installedBuildNumber >= 10131){
            gson
        }else{
            null
        }
    }

    fun getUUID(): String? {
        var uuid = getString("something_spu_uu", null)
        // An empty stored value counts as missing. The new id is saved, so later calls return the
        // same one.
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            setUUID(uuid)
        }
        return uuid
    }

    fun setUUID(uuid: String?) {
        saveString("something_spu_uu", uuid)
    }


    fun installApk(context: Context, filePath: String) {
        try {
            val file = File(filePath)
            val intent: Intent
            var uri: Uri
            // From Android N a content URI from FileProvider is required; its authority is the
            // package name plus ".fileprovider".
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK lets a non-Activity context start the installer, and the read grant lets
            // the installer open the content URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    
    fun hasInstallationAccess(c: Context): Boolean {
        // From Android O, installing needs the per-app unknown-sources permission; older versions
        // always report true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            c.packageManager.canRequestPackageInstalls()
        } else {
            true
        }
    }
}
