// Stand-in for androidx.tvprovider:tvprovider (not served by any registry): a preview program
// bound to its channel.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract.PreviewPrograms;

/** A program shown on one of the app's preview channels. */
public final class PreviewProgram extends BasePreviewProgram {

    PreviewProgram(ContentValues values) {
        super(values);
    }

    /** The program of the cursor's current row, a row of TvContract.PreviewPrograms. */
    public static PreviewProgram fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        return new PreviewProgram(values);
    }

    public long getChannelId() {
        Long channelId = mValues.getAsLong(PreviewPrograms.COLUMN_CHANNEL_ID);
        return channelId == null ? -1 : channelId;
    }

    public static final class Builder extends BasePreviewProgram.Builder<Builder> {

        public Builder setChannelId(long channelId) {
            mValues.put(PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        public PreviewProgram build() {
            return new PreviewProgram(new ContentValues(mValues));
        }
    }
}
