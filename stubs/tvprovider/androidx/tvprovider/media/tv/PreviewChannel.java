// Stand-in for androidx.tvprovider:tvprovider (not served by any registry): a preview channel as
// its TvContract.Channels column values and its logo.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.tv.TvContract.Channels;
import android.net.Uri;
import android.provider.BaseColumns;

/** A channel of the app on the TV home screen (a TYPE_PREVIEW row of TvContract.Channels). */
public final class PreviewChannel {
    final ContentValues mValues;
    /** The logo to publish with the channel; null for a channel read back from the provider. */
    final Bitmap mLogo;

    PreviewChannel(ContentValues values, Bitmap logo) {
        mValues = values;
        mLogo = logo;
    }

    /** The row id in the TV provider, or -1 before the channel is published. */
    public long getId() {
        Long id = mValues.getAsLong(BaseColumns._ID);
        return id == null ? -1 : id;
    }

    public String getInternalProviderId() {
        return mValues.getAsString(Channels.COLUMN_INTERNAL_PROVIDER_ID);
    }

    /** A copy of the column values. */
    ContentValues toContentValues() {
        return new ContentValues(mValues);
    }

    public static final class Builder {
        private final ContentValues mValues = new ContentValues();
        private Bitmap mLogo;

        public Builder() {
            mValues.put(Channels.COLUMN_TYPE, Channels.TYPE_PREVIEW);
        }

        public Builder setDisplayName(CharSequence displayName) {
            mValues.put(Channels.COLUMN_DISPLAY_NAME, displayName.toString());
            return this;
        }

        /** The intent the launcher starts when the channel's logo is chosen. */
        public Builder setAppLinkIntentUri(Uri appLinkIntentUri) {
            mValues.put(Channels.COLUMN_APP_LINK_INTENT_URI, appLinkIntentUri.toString());
            return this;
        }

        public Builder setInternalProviderId(String internalProviderId) {
            mValues.put(Channels.COLUMN_INTERNAL_PROVIDER_ID, internalProviderId);
            return this;
        }

        /** The logo the home screen shows for the channel; publishing writes it. */
        public Builder setLogo(Bitmap logoImage) {
            mLogo = logoImage;
            return this;
        }

        public PreviewChannel build() {
            return new PreviewChannel(new ContentValues(mValues), mLogo);
        }
    }
}
