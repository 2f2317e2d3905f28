/*
 * Models the detail data for an item as a sealed hierarchy, so a `when` over MoreInfo or Video can
 * cover every case without an else branch. Every variant has a title, a secondary title, an
 * optional cover and a summery; Video variants add optional genres, and Movie and Episode also
 * carry preview and bookmark fields.
 */
package ir.garvino.android.data.local

import androidx.annotation.IntDef

/**
 * Artist overrides summery as String?, which narrows the CharSequence? declared below while still
 * satisfying it.
 */
sealed class MoreInfo {
    abstract val title: String
    abstract val secondaryTitle: String
    abstract val cover: String?
    abstract val summery: CharSequence?

    data class Artist(
        override val title: String,
        override val secondaryTitle: String,
        override val cover: String?,
        override val summery: String?
    ) : MoreInfo()

    sealed class Video : MoreInfo() {
        abstract val genres: List<String>?

        data class Movie(
            override val title: String,
            override val secondaryTitle: String,
            override val cover: String?,
            override val genres: List<String>? = null,
            override val summery: CharSequence?,
            val hasPreview: Boolean = false,
            val previewUrl: String? = null,
            val bookmarkState: Int = BookmarkStates.BOOKMARK_OFF,
        ) : Video()

        data class Season(
            override val title: String,
            override val secondaryTitle: String,
            override val cover: String?,
            override val genres: List<String>? = null,
            override val summery: CharSequence?
        ) : Video()

        data class Episode(
            override val title: String,
            override val secondaryTitle: String,
            override val cover: String?,
            override val genres: List<String>? = null,
            override val summery: CharSequence?,
            val hasPreview: Boolean = false,
            val previewUrl: String? = null,
            val bookmarkState: Int = BookmarkStates.BOOKMARK_OFF
        ) : Video()

        // Video.Artist is a distinct type from the top-level Artist: it has genres and accepts any
        // CharSequence summery.
        data class Artist(
            override val title: String,
            override val secondaryTitle: String,
            override val genres: List<String>? = null,
            override val cover: String?,
            override val summery: CharSequence?
        ) : Video()

        // Movie and Episode default bookmarkState to BOOKMARK_OFF (0), so a caller that passes
        // nothing gets that state rather than NOT_BOOKMARKED (2).
        class BookmarkStates {
            companion object {
                const val BOOKMARK_OFF = 0
                const val BOOKMARKED = 1
                const val NOT_BOOKMARKED = 2
            }
        }

        // With SOURCE retention this annotation serves only lint checks at compile time and is
        // absent at runtime.
        @IntDef(BookmarkStates.BOOKMARK_OFF, BookmarkStates.BOOKMARKED, BookmarkStates.NOT_BOOKMARKED)
        @Retention(AnnotationRetention.SOURCE)
        annotation class BookmarkState
    }
}
