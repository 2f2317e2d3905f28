/*
 * Base class that gives subclasses string and boolean reads and writes on one private preferences
 * file, named by NAME and looked up from the application on every access.
 */
package ir.garvino.android.utils

import android.content.SharedPreferences
import androidx.core.content.edit
import ir.garvino.android.CoreApplication

abstract class SharedPreferencesUtils {
    @JvmField
    val NAME = "GarviNo"

    val sharedPreferences: SharedPreferences
        get() = CoreApplication.application.getSharedPreferences(NAME, 0)

    fun saveString(key: String?, value: String?) {
        // apply() writes to disk in the background, while the new value is visible in memory at
        // once.
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun deleteValues(vararg keys: String) {
        if (keys.isEmpty()) return
        // All removals go into one edit and are applied together.
        sharedPreferences.edit {
            keys.forEach { key ->
                remove(key)
            }
        }
    }
}
