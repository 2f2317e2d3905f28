package ir.garvino.android.workers

import android.content.Context
import android.net.Uri
import androidx.core.text.HtmlCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ir.garvino.android.data.local.launcher.TvMediaCollection
import ir.garvino.android.data.local.launcher.TvMediaDatabase
import ir.garvino.android.data.local.launcher.TvMediaMetadata
import ir.garvino.android.network.AppApi
import ir.garvino.android.utils.TvLauncherUtils

/**
 * Fetches the TV channel from the API, stores its items in TvMediaDatabase and publishes them as
 * the app's preview channel on the home screen (Android 8 and later; UpdateRecommendationsService
 * does the same as recommendations before that). Items the user removed from the channel keep
 * their hidden mark across syncs and are not published again.
 */
class TvMediaSynchronizer(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val response = try {
            AppApi.retrofitService.getTVChannelAsync().await()
        } catch (e: Exception) {
            return Result.retry()
        }
        val channel = response.body()?.channel
        if (!response.isSuccessful || channel == null) return Result.failure()

        val db = TvMediaDatabase.getInstance(applicationContext)
        val collection = TvMediaCollection("default_channel")
        val hiddenIds = db.metadata().findAll().filter { it.hidden }.map { it.id }.toSet()
        val metadata = channel.configurationModel.itemModels.map {
            TvMediaMetadata(
                id = it.id,
                collectionId = collection.id,
                title = it.content?.title ?: "",
                year = it.content?.year ?: 0,
                description = HtmlCompat.fromHtml(
                    it.content?.summery ?: "",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).trimEnd().toString(),
                artUri = it.content?.posterImage?.url?.let { url -> Uri.parse(url) },
                hidden = it.id in hiddenIds
            )
        }

        db.metadata().findAll().forEach { db.metadata().delete(it) }
        db.collections().findAll().filter { it != collection }.forEach { db.collections().delete(it) }
        db.metadata().insert(*metadata.toTypedArray())
        db.collections().insert(collection)

        val channelId = TvLauncherUtils.upsertChannel(applicationContext, collection)
        TvLauncherUtils.updatePrograms(applicationContext, channelId, metadata)
        return Result.success()
    }
}
