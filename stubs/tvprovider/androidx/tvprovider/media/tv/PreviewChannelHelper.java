// Stand-in for androidx.tvprovider:tvprovider (not served by any registry): publishes preview
// channels and programs, writing and reading them through the ContentResolver in the TV provider
// that the host has behind TvContract.
package androidx.tvprovider.media.tv;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Reads and writes this app's preview channels and programs. */
public class PreviewChannelHelper {
    private final Context mContext;

    public PreviewChannelHelper(Context context) {
        mContext = context;
    }

    public List<PreviewChannel> getAllChannels() {
        List<PreviewChannel> channels = new ArrayList<>();
        try (Cursor cursor = mContext.getContentResolver()
                .query(TvContract.Channels.CONTENT_URI, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                channels.add(new PreviewChannel(values, null));
            }
        }
        return channels;
    }

    /**
     * Adds the channel, then writes its logo; a channel whose logo is not written is removed again
     * and IOException thrown. Returns the new channel's id.
     */
    public long publishChannel(PreviewChannel channel) throws IOException {
        ContentResolver resolver = mContext.getContentResolver();
        Uri channelUri = resolver.insert(TvContract.Channels.CONTENT_URI, channel.toContentValues());
        if (channelUri == null) {
            throw new NullPointerException("The TV provider refused the channel");
        }
        long channelId = ContentUris.parseId(channelUri);
        boolean logoWritten = false;
        if (channel.mLogo != null) {
            try (OutputStream out = resolver.openOutputStream(TvContract.buildChannelLogoUri(channelId))) {
                logoWritten = channel.mLogo.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException | RuntimeException e) {
                // Not written: the channel goes again below.
            }
        }
        if (!logoWritten) {
            resolver.delete(TvContract.buildChannelUri(channelId), null, null);
            throw new IOException("The logo of channel " + channelId + " was not written, so the channel was removed");
        }
        return channelId;
    }

    /** Returns the new program's id. */
    public long publishPreviewProgram(PreviewProgram program) {
        Uri programUri = mContext.getContentResolver()
                .insert(TvContract.PreviewPrograms.CONTENT_URI, program.toContentValues());
        return ContentUris.parseId(programUri);
    }

    public void updatePreviewProgram(long programId, PreviewProgram update) {
        mContext.getContentResolver().update(
                TvContract.buildPreviewProgramUri(programId), update.toContentValues(), null, null);
    }

    public void deletePreviewProgram(long programId) {
        mContext.getContentResolver().delete(TvContract.buildPreviewProgramUri(programId), null, null);
    }
}
