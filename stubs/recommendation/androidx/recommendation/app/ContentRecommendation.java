// Stand-in for androidx.recommendation:recommendation (not served by any registry): a content
// recommendation for the home screen of TVs before Android 8, posted as a notification.
package androidx.recommendation.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

/** One recommended item: title, text, image, badge and the activity it opens. */
public final class ContentRecommendation {
    /** The content intent starts an activity (the only kind the stand-in handles). */
    public static final int INTENT_TYPE_ACTIVITY = 1;

    /** The key of the id tag in the notification's extras. */
    private static final String EXTRA_ID_TAG = "androidx.recommendation.idTag";

    private final String mIdTag;
    private final String mTitle;
    private final String mText;
    private final Bitmap mContentImage;
    private final int mBadgeIconId;
    private final Intent mContentIntent;
    private final int mContentIntentRequestCode;
    private final Bundle mContentIntentOptions;

    private ContentRecommendation(Builder builder) {
        mIdTag = builder.mIdTag;
        mTitle = builder.mTitle;
        mText = builder.mText;
        mContentImage = builder.mContentImage;
        mBadgeIconId = builder.mBadgeIconId;
        mContentIntent = builder.mContentIntent;
        mContentIntentRequestCode = builder.mContentIntentRequestCode;
        mContentIntentOptions = builder.mContentIntentOptions;
    }

    /** The notification the launcher shows as a recommendation card. */
    public Notification getNotificationObject(Context context) {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_ID_TAG, mIdTag);
        Notification.Builder builder = new Notification.Builder(context)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setContentTitle(mTitle)
                .setContentText(mText)
                .setLargeIcon(mContentImage)
                .setSmallIcon(mBadgeIconId)
                .setLocalOnly(true)
                .setOngoing(true)
                .addExtras(extras);
        if (mContentIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, mContentIntentRequestCode,
                    mContentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                    mContentIntentOptions));
        }
        return builder.build();
    }

    public static final class Builder {
        private String mIdTag;
        private String mTitle;
        private String mText;
        private Bitmap mContentImage;
        private int mBadgeIconId;
        private Intent mContentIntent;
        private int mContentIntentRequestCode;
        private Bundle mContentIntentOptions;

        public Builder setIdTag(String idTag) {
            mIdTag = idTag;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        public Builder setContentImage(Bitmap image) {
            mContentImage = image;
            return this;
        }

        public Builder setBadgeIcon(int iconResourceId) {
            mBadgeIconId = iconResourceId;
            return this;
        }

        /**
         * The intent to start when the card is chosen; intentType must be INTENT_TYPE_ACTIVITY.
         */
        public Builder setContentIntentData(int intentType, Intent intent, int requestCode,
                Bundle options) {
            if (intentType != INTENT_TYPE_ACTIVITY) {
                throw new IllegalArgumentException("Unsupported intent type " + intentType);
            }
            mContentIntent = intent;
            mContentIntentRequestCode = requestCode;
            mContentIntentOptions = options;
            return this;
        }

        public ContentRecommendation build() {
            return new ContentRecommendation(this);
        }
    }
}
