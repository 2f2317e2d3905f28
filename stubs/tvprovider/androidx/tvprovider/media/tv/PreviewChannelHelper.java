// Stand-in for androidx.tvprovider:tvprovider (not served by any registry): publishes preview
// channels and programs. It writes to the TvContract provider the host gives through the
// ContentResolver; where the host has none (as under Robolectric), it keeps the rows in memory.
package androidx.tvprovider.media.tv;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Reads and writes this app's preview channels and programs. */
public class PreviewChannelHelper {
    /** Rows kept when the host has no TV provider, per application. */
    private static final Map<Context, LocalRows> sLocalRows = new WeakHashMap<>();

    private final Context mContext;

    public PreviewChannelHelper(Context context) {
        mContext = context;
    }

    public List<PreviewChannel> getAllChannels() {
        List<PreviewChannel> channels = new ArrayList<>();
        for (ContentValues values : query(TvContract.Channels.CONTENT_URI)) {
            channels.add(new PreviewChannel(values));
        }
        return channels;
    }

    /** Returns the new channel's id, or -1 when the provider refused it. */
    public long publishChannel(PreviewChannel channel) {
        return insert(TvContract.Channels.CONTENT_URI, new ContentValues(channel.mValues));
    }

    /**
     * Every preview program of this app, on all its channels. (The library has no such call; the
     * stand-in needs it because its rows may live in memory rather than behind a ContentResolver.)
     */
    public List<PreviewProgram> getAllPreviewPrograms() {
        List<PreviewProgram> programs = new ArrayList<>();
        for (ContentValues values : query(TvContract.PreviewPrograms.CONTENT_URI)) {
            programs.add(new PreviewProgram(values));
        }
        return programs;
    }

    /** Returns the new program's id, or -1 when the provider refused it. */
    public long publishPreviewProgram(PreviewProgram program) {
        return insert(TvContract.PreviewPrograms.CONTENT_URI, program.toContentValues());
    }

    public void updatePreviewProgram(long programId, PreviewProgram update) {
        ContentValues values = update.toContentValues();
        if (hasProvider()) {
            mContext.getContentResolver().update(
                    TvContract.buildPreviewProgramUri(programId), values, null, null);
            return;
        }
        synchronized (sLocalRows) {
            values.put(BaseColumns._ID, programId);
            localRows().table(TvContract.PreviewPrograms.CONTENT_URI).replace(programId, values);
        }
    }

    public void deletePreviewProgram(long programId) {
        if (hasProvider()) {
            mContext.getContentResolver().delete(
                    TvContract.buildPreviewProgramUri(programId), null, null);
            return;
        }
        synchronized (sLocalRows) {
            localRows().table(TvContract.PreviewPrograms.CONTENT_URI).remove(programId);
        }
    }

    private boolean hasProvider() {
        ContentProviderClient client =
                mContext.getContentResolver().acquireContentProviderClient(TvContract.AUTHORITY);
        if (client == null) return false;
        client.close();
        return true;
    }

    /** This application's rows; the caller holds the lock on sLocalRows. */
    private LocalRows localRows() {
        Context application = mContext.getApplicationContext();
        LocalRows rows = sLocalRows.get(application);
        if (rows == null) {
            rows = new LocalRows();
            sLocalRows.put(application, rows);
        }
        return rows;
    }

    private List<ContentValues> query(Uri table) {
        List<ContentValues> result = new ArrayList<>();
        if (!hasProvider()) {
            synchronized (sLocalRows) {
                for (ContentValues values : localRows().table(table).values()) {
                    result.add(new ContentValues(values));
                }
            }
            return result;
        }
        try (Cursor cursor = mContext.getContentResolver().query(table, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                result.add(values);
            }
        }
        return result;
    }

    private long insert(Uri table, ContentValues values) {
        if (hasProvider()) {
            Uri uri = mContext.getContentResolver().insert(table, values);
            return uri == null ? -1 : ContentUris.parseId(uri);
        }
        synchronized (sLocalRows) {
            LocalRows rows = localRows();
            long id = rows.nextId++;
            values.put(BaseColumns._ID, id);
            rows.table(table).put(id, values);
            return id;
        }
    }

    /** Rows by table URI and then by row id, in insertion order. */
    private static final class LocalRows {
        final Map<Uri, Map<Long, ContentValues>> tables = new HashMap<>();
        long nextId = 1;

        Map<Long, ContentValues> table(Uri table) {
            Map<Long, ContentValues> rows = tables.get(table);
            if (rows == null) {
                rows = new LinkedHashMap<>();
                tables.put(table, rows);
            }
            return rows;
        }
    }
}
