package ir.garvino.android.utils

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.tv.TvContract
import android.net.Uri
import androidx.tvprovider.media.tv.PreviewChannel
import androidx.tvprovider.media.tv.PreviewChannelHelper
import androidx.tvprovider.media.tv.PreviewProgram
import ir.garvino.android.data.local.launcher.TvMediaCollection
import ir.garvino.android.data.local.launcher.TvMediaMetadata
import ir.garvino.android.tv.R
import ir.garvino.android.ui.MainActivity

/**
 * The app's preview channel and programs on the TV home screen (Android 8 and later).
 */
object TvLauncherUtils {

    /**
     * Every preview program the app has published, on all its channels (the TV provider lists an
     * app's own programs only).
     */
    fun getPreviewPrograms(context: Context): List<PreviewProgram> =
        context.contentResolver.query(TvContract.PreviewPrograms.CONTENT_URI, null, null, null, null)?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) PreviewProgram.fromCursor(cursor) else null }.toList()
        }.orEmpty()

    /**
     * The id of the channel published for the collection; the channel is published first when
     * there is none. Its name is the collection's title, else the app's name; its logo, the app's,
     * opens the app.
     */
    fun upsertChannel(context: Context, collection: TvMediaCollection): Long {
        val helper = PreviewChannelHelper(context)
        helper.allChannels.find { it.internalProviderId == collection.id }?.let { return it.id }
        val channel = PreviewChannel.Builder()
            .setDisplayName(collection.title ?: context.getString(R.string.app_name))
            .setAppLinkIntentUri(
                Uri.parse(Intent(context, MainActivity::class.java).toUri(Intent.URI_INTENT_SCHEME))
            )
            .setInternalProviderId(collection.id)
            .setLogo(BitmapFactory.decodeResource(context.resources, R.drawable.ic_tv_app_logo))
            .build()
        return helper.publishChannel(channel)
    }

    /**
     * Makes the channel's programs match the metadata: hidden items and items no longer given are
     * removed, new ones published and the others updated in place, so their program ids stay.
     * Each program opens app://streaming.example/contents/{id}.
     */
    fun updatePrograms(context: Context, channelId: Long, metadata: List<TvMediaMetadata>) {
        val helper = PreviewChannelHelper(context)
        val shown = metadata.filterNot { it.hidden }.associateBy { it.id }
        val published = getPreviewPrograms(context).filter { it.channelId == channelId }
        published.filter { it.contentId !in shown }.forEach { helper.deletePreviewProgram(it.id) }
        val publishedIds = published.associate { it.contentId to it.id }
        shown.values.forEach { media ->
            val program = PreviewProgram.Builder().apply {
                media.copyToBuilder(this)
                setChannelId(channelId)
                setIntentUri(Uri.parse("app://streaming.example/contents/${media.id}"))
            }.build()
            val programId = publishedIds[media.id]
            if (programId == null) helper.publishPreviewProgram(program)
            else helper.updatePreviewProgram(programId, program)
        }
    }
}
