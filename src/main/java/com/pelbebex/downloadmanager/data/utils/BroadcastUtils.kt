/*
 * Sends and receives download control messages inside the app through LocalBroadcastManager.
 * registerReceiver subscribes a receiver only to the stop, resume and pause actions, so an intent
 * sent by sendBroadcast with any other action string never reaches it.
 */
package com.pelbebex.downloadmanager.data.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem

object BroadcastUtils {

    fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver
    ) {
        LocalBroadcastManager.getInstance(context).apply {
            registerReceiver(receiver, IntentFilter().apply {
                addAction("com.pelbebex.downloadmanager.STOPPED")
                addAction("com.pelbebex.downloadmanager.RESUME")
                addAction("com.pelbebex.downloadmanager.PAUSE")
            })
        }
    }

    fun sendBroadcast(
        context: Context,
        constants: String,
        item: DownloadItem?
    ) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(constants).apply {
            item?.let {
                // A null item sends the intent with no extra, so receivers must allow for the item
                // being absent.
                putExtra("DOWNLOAD_ITEM_KEY", item)
            }
        })
    }

}
