/*
 * Chooses which card presenter draws each AppListRowModel in a leanback row. getPresenter checks
 * that the item is an AppListRowModel and looks in the presenters map by the item's id. On a miss
 * it builds a presenter from the item's concrete subtype, and each one gets the shared context.
 * The isLive and isContinueWatching properties affect only show-more video cards, while video
 * content items carry their own flags. Unsupported items throw rather than return null.
 */
package ir.garvino.android.presenters

import android.content.Context

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector

import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.widgets.ContinueWatchingShowMoreCardPresenter

@Suppress("LiftReturnOrAssignment")
class CardPresenterSelector(private val context: Context,
                            var isLive: Boolean = false,
                            var isContinueWatching: Boolean = false) : PresenterSelector() {
    /**
     * Lookup table that getPresenter reads with each item's id; a non-null entry is returned as
     * is.
     */
    private val presenters = hashMapOf<Any?, Presenter?>()

    override fun getPresenter(item: Any?): Presenter? {
        // Null also fails this check, so a null item throws instead of yielding a null presenter.
        if (item !is AppListRowModel) {
            throw Exception("Item type is not being supported")
        }

        // A hit skips the when block entirely, so a found presenter is used whatever the item's
        // subtype or flags.
        var presenter = presenters[item.id]
        if (presenter == null) {
            // SeasonEpisode and VideoDetailEpisode both map to EpisodeCardPresenter.
            when (item) {
                is AppListRowModel.SliderList -> {
                    presenter = MainSliderCardPresenter(context)
                }
                is AppListRowModel.ArtistList -> {
                    presenter = ArtistCardPresenter(context)
                }
                is AppListRowModel.CategoryList -> {
                    presenter = CategoryCardPresenter(context)
                }
                is AppListRowModel.SeasonEpisode -> {
                    presenter = EpisodeCardPresenter(context)
                }
                is AppListRowModel.CommentList -> {
                    // The new presenter keeps this item's verticalList and applies it to every
                    // view it creates.
                    presenter = CommentCardPresenter(item.verticalList, context)
                }
                is AppListRowModel.FranchiseList -> {
                    presenter = FranchiseCardPresenter(context)
                }
                is AppListRowModel.GenreList -> {
                    presenter = GenreCardPresenter(context)
                }
                is AppListRowModel.WidgetPromotedVideo -> {
                    presenter = PromotedVideoCardPresenter(context)
                }
                is AppListRowModel.TagList -> {
                    presenter = TagCardPresenter(context)
                }
                is AppListRowModel.Header -> {
                    presenter = HeaderCardPresenter(context)
                }
                is AppListRowModel.VideoDetailEpisode -> {
                    presenter = EpisodeCardPresenter(context)
                }
                is AppListRowModel.VideoContent -> {
                    // Any VideoContent is treated as VideoContent.List here. If both flags are
                    // set, live wins because isLive is tested first: isLive=true with
                    // isContinueWatching=true gives LiveCardPresenter.
                    val list = item as AppListRowModel.VideoContent.List
                    presenter = when {
                        list.isLive -> {
                            LiveCardPresenter(context, list)
                        }
                        list.isContinueWatching -> {
                            ContinueWatchingCardPresenter(context)
                        }
                        else -> {
                            VideoCardPresenter(context)
                        }
                    }
                }
                is AppListRowModel.ExclusiveList -> {
                    presenter = VideoExclusiveCardPresenter(context)
                }
                is AppListRowModel.VitrineList -> {
                    presenter = VideoVitrineCardPresenter(context)
                }
                is AppListRowModel.Season -> {
                    presenter = SeasonCardPresenter(context)
                }
                is AppListRowModel.More.Comment -> {
                    presenter = CommentShowMoreCardPresenter(context)
                }
                is AppListRowModel.More.Category -> {
                    presenter = CategoryShowMoreCardPresenter(context)
                }
                is AppListRowModel.More.Genre -> {
                    presenter = GenreShowMoreCardPresenter(context)
                }
                is AppListRowModel.More.Video -> {
                    // Uses the selector's own isLive and isContinueWatching, not the item's, with
                    // the same precedence: both true selects LiveShowMoreCardPresenter.
                    presenter = when {
                        isLive -> {
                            LiveShowMoreCardPresenter(context)
                        }
                        isContinueWatching -> {
                            ContinueWatchingShowMoreCardPresenter(context)
                        }
                        else -> {
                            VideoShowMoreCardPresenter(context)
                        }
                    }
                }
                is AppListRowModel.More.Artist -> {
                    presenter = ArtistShowMoreCardPresenter(context)
                }
                is AppListRowModel.LoadMore -> {
                    presenter = LoadMoreCardPresenter(context)
                }
                is AppListRowModel.ActiveSessions -> {
                    presenter = ActiveSessionCardPresenter(context)
                }
                else -> {
                    // Reached for AppListRowModel subtypes not listed above; the message includes
                    // the item's toString.
                    throw Exception("Item type is not being supported : $item")
                }
            }
        }

        return presenter
    }
}
