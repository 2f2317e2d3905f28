/*
 * Fetches the TV channel feed in a background JobIntentService and replaces the local launcher
 * data with it. fetchData blocks on the API call and passes a successful body to synchronize.
 * parseMediaFeed turns every feed item into a TvMediaMetadata row in one shared collection.
 * synchronize then rewrites the database: it drops all old metadata and any collection missing
 * from the feed, and inserts the new rows. It then posts one recommendation notification per item,
 * loading each card image synchronously with Glide. The notification manager must be set in
 * onCreate before any recommendation is posted.
 */
package ir.garvino.android.recommendation

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.JobIntentService
import androidx.core.text.HtmlCompat
import androidx.recommendation.app.ContentRecommendation
import com.bumptech.glide.Glide
import ir.garvino.android.data.TvHomeChannelModel
import ir.garvino.android.data.local.launcher.TvMediaCollection
import ir.garvino.android.data.local.launcher.TvMediaMetadata
import ir.garvino.android.data.local.launcher.TvMediaDatabase
import ir.garvino.android.network.AppApi
import ir.garvino.android.tv.R
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class UpdateRecommendationsService : JobIntentService() {

    data class FeedParseResult(
        val metadata: MutableList<TvMediaMetadata>,
        val collections: MutableList<TvMediaCollection>
    )

    private var mNotifManager: NotificationManager? = null

    companion object {
        /**
         * 100 is the JobIntentService job id, and every intent enqueued for this service uses it.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                UpdateRecommendationsService::class.java,
                100,
                intent
            )
        }
    }

    /**
     * Synchronized, so concurrent calls on one instance do not interleave the database rewrite and
     * the notification posting.
     */
    @Synchronized
    @Throws(InterruptedException::class, ExecutionException::class)
    fun synchronize(context: Context, rows: TvHomeChannelModel) {
        val db = TvMediaDatabase.getInstance(context)

        val data = parseMediaFeed(rows)
        // Synchronize metadata first
        db.metadata().findAll().forEach { db.metadata().delete(it) }
        // Membership is checked with TvMediaCollection's equals.
        val deleteCollections = db.collections().findAll().filter {
            it !in data.collections
        }
        deleteCollections.forEach { db.collections().delete(it) }
        db.metadata().insert(*data.metadata.toTypedArray())
        db.collections().insert(*data.collections.toTypedArray())
        val cardWidth = resources
            .getDimensionPixelSize(R.dimen.recommendation_card_width)
        val cardHeight = resources
            .getDimensionPixelSize(R.dimen.recommendation_card_height)

        // One builder is reused for all items; the id tag, title, text, intent and image are set
        // again for each item before build.
        val recommendationBuilder = ContentRecommendation.Builder()
            .setBadgeIcon(R.drawable.ic_tv_recommendation)

        data.metadata.forEach { meida ->
            val id = meida.id.hashCode()
            recommendationBuilder.setIdTag(meida.id)
                .setTitle(meida.title)
                .setText(getString(R.string.app_name))
                .setContentIntentData(
                    ContentRecommendation.INTENT_TYPE_ACTIVITY,
                    buildPendingIntent(meida.id),
                    0,
                    null
                )
            // get() blocks this thread until the bitmap loads at card size; a load failure throws,
            // and the catch in fetchData ends the sync for the remaining items.
            val artBitmap = Glide.with(application)
                .asBitmap()
                .load(meida.artUri)
                .submit(cardWidth, cardHeight)
                .get()
            recommendationBuilder.setContentImage(artBitmap)
            val recommendation = recommendationBuilder.build()
            // If no notification manager was obtained, nothing is posted.
            mNotifManager?.notify(id, recommendation.getNotificationObject(applicationContext))
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (mNotifManager == null) {
            mNotifManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        }
    }

    override fun onHandleWork(intent: Intent) {
        onHandleIntent(intent)
    }

    fun onHandleIntent(intent: Intent) {
        fetchData()
    }


    fun fetchData() {
        // The request is started here and awaited inside runBlocking.
        val getPropertiesDeferred = AppApi.retrofitService.getTVChannelAsync()

        // onHandleWork blocks here until the fetch and sync complete.
        runBlocking(Dispatchers.IO) {
            try {
                val listResult = getPropertiesDeferred.await()
                // Only a successful response with a body triggers synchronize; otherwise the
                // stored data stays as it is.
                if (listResult.isSuccessful && listResult.body() != null) {
                    synchronize(applicationContext, listResult.body()?.channel!!)
                }

            } catch (e: Exception) {
                // Failures are ignored and the current recommendations are kept.
            }
        }
    }

    fun parseMediaFeed(model: TvHomeChannelModel): FeedParseResult {
        val metadata = mutableListOf<TvMediaMetadata>()
        // All feed items are put into this single collection.
        val channel = TvMediaCollection("default_channel")

        // Missing title, year and summary become "" and 0, and a missing poster URL no art.
        metadata += model.configurationModel.itemModels
            .map {
                TvMediaMetadata(
                    id = it.id,
                    collectionId = channel.id,
                    title = it.content?.title ?: "",
                    year = it.content?.year ?: 0,
                    description = HtmlCompat.fromHtml(
                        it.content?.summery ?: "",
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ).trimEnd().toString(),
                    artUri = it.content?.posterImage?.url?.let { url -> Uri.parse(url) }
                )
            }

        return FeedParseResult(metadata, arrayListOf(channel))

    }

    /**
     * Used as the data of each recommendation's activity content intent.
     */
    fun buildPendingIntent(contentId: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("app://streaming.example/contents/$contentId")
        return intent
    }
}
