// Stand-in for androidx.tvprovider:tvprovider (not served by any registry): the preview-program
// fields this app sets, kept as TvContract.PreviewPrograms column values.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.media.tv.TvContract.PreviewPrograms;
import android.net.Uri;
import android.provider.BaseColumns;

/** A program on a preview channel of the TV home screen, as its TvContract column values. */
public abstract class BasePreviewProgram {
    final ContentValues mValues;

    BasePreviewProgram(ContentValues values) {
        mValues = values;
    }

    /** The row id in the TV provider, or -1 before the program is published. */
    public long getId() {
        Long id = mValues.getAsLong(BaseColumns._ID);
        return id == null ? -1 : id;
    }

    public String getContentId() {
        return mValues.getAsString(PreviewPrograms.COLUMN_CONTENT_ID);
    }

    /** A copy of the column values, without the row id. */
    ContentValues toContentValues() {
        ContentValues values = new ContentValues(mValues);
        values.remove(BaseColumns._ID);
        return values;
    }

    /** Its setters return the derived class's builder, T. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder> {
        final ContentValues mValues = new ContentValues();

        public T setContentId(String contentId) {
            mValues.put(PreviewPrograms.COLUMN_CONTENT_ID, contentId);
            return (T) this;
        }

        public T setInternalProviderId(String providerId) {
            mValues.put(PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, providerId);
            return (T) this;
        }

        public T setTitle(String title) {
            mValues.put(PreviewPrograms.COLUMN_TITLE, title);
            return (T) this;
        }

        /** One of the TvContract.PreviewPrograms TYPE_* values. */
        public T setType(int type) {
            mValues.put(PreviewPrograms.COLUMN_TYPE, type);
            return (T) this;
        }

        public T setDescription(String description) {
            mValues.put(PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description);
            return (T) this;
        }

        public T setReleaseDate(String releaseDate) {
            mValues.put(PreviewPrograms.COLUMN_RELEASE_DATE, releaseDate);
            return (T) this;
        }

        public T setDurationMillis(int duration) {
            mValues.put(PreviewPrograms.COLUMN_DURATION_MILLIS, duration);
            return (T) this;
        }

        public T setPosterArtUri(Uri posterArtUri) {
            mValues.put(PreviewPrograms.COLUMN_POSTER_ART_URI, posterArtUri.toString());
            return (T) this;
        }

        /** One of the TvContract.PreviewPrograms ASPECT_RATIO_* values. */
        public T setPosterArtAspectRatio(int ratio) {
            mValues.put(PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio);
            return (T) this;
        }

        /** The intent the launcher starts when the program is chosen. */
        public T setIntentUri(Uri intentUri) {
            mValues.put(PreviewPrograms.COLUMN_INTENT_URI, intentUri.toString());
            return (T) this;
        }
    }
}
