/*
 * Base for key-value storage in one private preferences file named by NAME. Each helper opens that
 * file again on every call, so all subclasses read and write the same store.
 */
package com.pelbebex.downloadmanager.data.utils

import android.content.Context
import android.content.SharedPreferences

abstract class SharedPreferencesUtils {

    val NAME = "GarviNo"

    fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun saveString(key: String, value: String, context: Context) {
        // apply() updates memory at once and writes to disk in the background.
        getSharedPreferences(context).edit().putString(key, value).apply()
    }

    fun saveInt(key: String, value: Int, context: Context) {
        getSharedPreferences(context).edit().putInt(key, value).apply()
    }

    fun getInt(
        key: String,
        defaultValue: Int,
        context: Context
    ): Int {
        // Returns defaultValue when the key is absent.
        return getSharedPreferences(context).getInt(key, defaultValue)
    }

}
