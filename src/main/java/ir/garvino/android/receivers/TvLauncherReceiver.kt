/*
 * Handles TV launcher broadcasts on a coroutine in GlobalScope and branches on the intent action.
 * When programs must be initialized, it leaves the real work to WorkManager by enqueuing a single
 * TvMediaSynchronizer run. When the user removes a preview program from the channel, it finds the
 * preview program by its id. It then loads the stored TvMediaMetadata row by the program's
 * contentId, sets hidden on it and writes it back through the DAO.
 */
package ir.garvino.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.util.Log
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.garvino.android.data.local.launcher.TvMediaDatabase
import ir.garvino.android.data.local.launcher.TvMediaMetadata
import ir.garvino.android.utils.TvLauncherUtils
import ir.garvino.android.workers.TvMediaSynchronizer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TvLauncherReceiver : BroadcastReceiver() {

    companion object {
        @JvmField
        val TAG: String = TvLauncherReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context, intent: Intent) {
        GlobalScope.launch {
            Log.d(TAG, "onReceive " + intent.action)
            val db = TvMediaDatabase.getInstance(context)
            when (intent.action) {
                TvContract.ACTION_INITIALIZE_PROGRAMS -> {
                    Log.d(TAG, "Handling INITIALIZE_PROGRAMS broadcast")
                    // Each broadcast enqueues a new one-time request; the receiver does not wait
                    // for the sync to finish.
                    WorkManager.getInstance(context).enqueue(
                        OneTimeWorkRequest.Builder(TvMediaSynchronizer::class.java).build()
                    )
                }
                TvContract.ACTION_PREVIEW_PROGRAM_BROWSABLE_DISABLED -> {
                    // The user removed a program from the channel; mark its metadata as hidden.
                    val programId = intent.extras?.getLong(TvContract.EXTRA_PREVIEW_PROGRAM_ID)
                    Log.d(TAG, "User removed program $programId from channel")
                    // The lambda changes the fetched object in place and returns that same
                    // instance, so the DAO's update receives it with hidden set.
                    updateMetadata(context, db, programId) { data ->
                        data.apply {
                            hidden = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when no metadata matched and Unit after a write, so a caller can tell whether
     * anything was saved.
     */
    fun updateMetadata(
        context: Context,
        database: TvMediaDatabase,
        programId: Long?,
        function: (TvMediaMetadata) -> TvMediaMetadata
    ): Unit? {
        val metadata = getMediaItemFromProgramId(context, database, programId) ?: return null
        database.metadata().update(function(metadata))
        return Unit
    }

    /**
     * Resolves in two steps, preview program id to contentId to metadata, scanning every preview
     * program in a linear search; null when programId is null, no program matches or the database
     * has no row for the contentId.
     */
    fun getMediaItemFromProgramId(
        context: Context,
        database: TvMediaDatabase,
        programId: Long?
    ): TvMediaMetadata? {
        if (programId == null) return null
        val program: PreviewProgram? = TvLauncherUtils.getPreviewPrograms(context)
            .find { it.id == programId }
        return program?.let { database.metadata().findById(it.contentId) }
    }
}
