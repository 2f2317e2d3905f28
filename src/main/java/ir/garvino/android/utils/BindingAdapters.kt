/*
 * Binds the app's models to TV views through data binding: home rows, video detail, seasons,
 * player, login and OTP screens, sessions, on-screen keyboard and settings options. Most adapters
 * set text or an image and toggle visibility. A present value is shown and made VISIBLE, and a
 * null one hides the view, so layouts need no null checks of their own. Several attributes are
 * declared more than once for different view or model types, and data binding picks the overload
 * from the static types in the layout expression. Row adapters usually narrow a row to its nested
 * video and delegate to displayYear(Video?) or displayUserRate(Video?) near the end, or to image
 * and HTML helpers such as displayPoster and loadFromHtml. No state is kept between calls.
 */
package ir.garvino.android.utils

import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.media3.ui.PlayerView
import com.google.android.material.textfield.TextInputLayout
import dev.elsazo.android.player.data.PlayerState
import dev.elsazo.android.widget.MessageView.Callbacks
import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.UserModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.Video.DetailModel
import ir.garvino.android.data.Video.ListModel
import ir.garvino.android.data.local.AppListRowModel.ActiveSessions
import ir.garvino.android.data.local.AppListRowModel.ArtistList
import ir.garvino.android.data.local.AppListRowModel.CategoryList
import ir.garvino.android.data.local.AppListRowModel.Config
import ir.garvino.android.data.local.AppListRowModel.Config.OptionList
import ir.garvino.android.data.local.AppListRowModel.ExclusiveList
import ir.garvino.android.data.local.AppListRowModel.FilterGrid
import ir.garvino.android.data.local.AppListRowModel.FranchiseList
import ir.garvino.android.data.local.AppListRowModel.GenreList
import ir.garvino.android.data.local.AppListRowModel.Header
import ir.garvino.android.data.local.AppListRowModel.Season
import ir.garvino.android.data.local.AppListRowModel.SeasonEpisode
import ir.garvino.android.data.local.AppListRowModel.SliderList
import ir.garvino.android.data.local.AppListRowModel.TagList
import ir.garvino.android.data.local.AppListRowModel.VideoContent
import ir.garvino.android.data.local.AppListRowModel.VideoDetailEpisode
import ir.garvino.android.data.local.AppListRowModel.VitrineList
import ir.garvino.android.data.local.AppListRowModel.WidgetPromotedVideo
import ir.garvino.android.data.local.KeyboardItem
import ir.garvino.android.data.local.MainMenuItem
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.WatermarkInfoModel
import ir.garvino.android.tv.R
import ir.garvino.android.widgets.CustomProgressBarHistory
import ir.garvino.android.widgets.TvMessageView

/**
 * "exclusiveImage" is also declared for ExclusiveList? by loadExclusiveImageFromUrl near the end,
 * and data binding chooses by the bound expression's type, so a slider row gets its landscape
 * poster path here.
 */
@BindingAdapter("exclusiveImage")
fun ImageView.loadFromUrl(item: SliderList?) {
    displayMainSliderCover(item?.landscapePosterModel?.imagePath)
}

/**
 * Shows the country bare, or collapses the view with GONE when the row or its country is null, so
 * no empty gap remains.
 */
@BindingAdapter("countryDisplay")
fun TextView.displayCountry(item: WidgetPromotedVideo?) {
    val country = item?.country
    if (country != null) {
        text = country
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

/**
 * Same null rule as displayCountry, but the country is inserted into the text_video_country format
 * string.
 */
@BindingAdapter("countryDisplayWithTitle")
fun TextView.displayCountryTitle(item: WidgetPromotedVideo?) {
    val country = item?.country
    if (country != null) {
        text = this.context.getString(R.string.text_video_country, country)
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

/**
 * Narrows the promoted widget to its content and reuses the Video overload, so a null at any link
 * of the chain hides the view.
 */
@BindingAdapter("userRateDisplay")
fun TextView.displayUserRate(item: WidgetPromotedVideo?) {
    val content = item?.data?.content
    this.displayUserRate(content)
}

/**
 * A null row reaches setImdbRank as null content.
 */
@BindingAdapter("imdbRateDisplay")
fun TextView.displayImdbRate(item: WidgetPromotedVideo?) {
    val content = item?.data?.content
    setImdbRank(this, content)
}


@BindingAdapter("videoContentDisplayCountry")
fun TextView.displayCountry(content: VideoContent?) {
    // Only the List variant carries a country; as? turns every other variant, like a null row,
    // into null and hides the view.
    val country = (content as? VideoContent.List)?.country
    if (country != null) {
        text = country
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

@BindingAdapter("exclusiveListDisplayCountry")
fun TextView.displayCountry(exclusive: ExclusiveList?) {
    val country = exclusive?.country
    if (country != null) {
        text = country
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}


@BindingAdapter("vitrineListDisplayCountry")
fun TextView.displayCountry(vitrine: VitrineList?) {

    val country = vitrine?.country
    if (country != null) {
        text = country
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

@BindingAdapter("videoContentDisplayYear")
fun TextView.displayYear(item: VideoContent?) {
    // Delegates to displayYear(Video?) near the end, which keeps the show or hide rule in one
    // place for every row type.
    return this.displayYear(item?.video)
}

@BindingAdapter("exclusiveDisplayYear")
fun TextView.displayYear(item: ExclusiveList?) {
    val content = item?.data?.content
    return this.displayYear(content)
}

@BindingAdapter("vitrineDisplayYear")
fun TextView.displayYear(item: VitrineList?) {
    val content = item?.data?.content
    return this.displayYear(content)
}


@BindingAdapter("userRateList")
fun TextView.setUserRate(item: VideoContent?) {
    // Delegates to displayUserRate(Video?) near the end; a null row or null video hides the view.
    this.displayUserRate(item?.video)
}

@BindingAdapter("userRateExclusive")
fun TextView.setUserRate(item: ExclusiveList?) {
    val content = item?.data?.content
    return this.displayUserRate(content)
}

@BindingAdapter("userRateVitrine")
fun TextView.setUserRate(item: VitrineList?) {
    val content = item?.data?.content
    return this.displayUserRate(content)
}


@BindingAdapter("videoContentList")
fun TextView.setSummery(item: VideoContent?) {
    val summery = item?.video?.summery
    // VISIBLE is set on every non-null bind so a recycled view hidden for an earlier row appears
    // again; the summary goes through loadFromHtml rather than plain text.
    if (summery != null) {
        this.visibility = VISIBLE
        this.loadFromHtml(summery)
    } else {
        this.visibility = GONE
    }
}


@BindingAdapter("exclusiveContent")
fun TextView.setSummery(item: ExclusiveList?) {
    val summery = item?.data?.content?.summery
    if (summery != null) {
        this.visibility = VISIBLE
        this.loadFromHtml(summery)
    } else {
        this.visibility = GONE
    }
}

@BindingAdapter("vitrineContent")
fun TextView.setSummery(item: VitrineList?) {
    val summery = item?.data?.content?.summery
    if (summery != null) {
        this.visibility = VISIBLE
        this.loadFromHtml(summery)
    } else {
        this.visibility = GONE
    }
}

@BindingAdapter("videoDetailInfo")
fun TextView.setSummery(item: DetailModel.Local?) {
    val summery = item?.summery
    if (summery != null) {
        this.visibility = VISIBLE
        this.loadFromHtml(summery)
    } else {
        this.visibility = GONE
    }
}

@BindingAdapter("nestedInfo")
fun TextView.setSummery(item: ListModel?) {
    val summery = item?.summery
    if (summery != null) {
        this.visibility = VISIBLE
        this.loadFromHtml(summery)
    } else {
        this.visibility = GONE
    }
}


@BindingAdapter("videoContentGenre")
fun TextView.setGenre(item: VideoContent?, position: Int) {
    // getOrNull returns null for a negative or too-large index instead of throwing, so with three
    // genre slots (positions 0 to 2) and a video with two genres, the third slot is hidden.
    val genre = (item as? VideoContent.List)?.genres?.getOrNull(position)
    if (genre != null) {
        text = genre
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

@BindingAdapter("exclusiveGenre")
fun TextView.setGenreExclusive(item: ExclusiveList?, position: Int) {
    // Same slot rule as setGenre, read from the exclusive row's genres.
    val genre = item?.genres?.getOrNull(position)
    if (genre != null) {
        text = genre
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

@BindingAdapter("vitrineGenre")
fun TextView.setGenreExclusive(item: VitrineList?, position: Int) {
    val genre = item?.genres?.getOrNull(position)
    if (genre != null) {
        text = genre
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}


@BindingAdapter("posterEpisodeDetail")
fun ImageView.episodeCardBackground(item: VideoDetailEpisode?) {
    // A null episode leaves the image untouched, so a recycled view keeps whatever was loaded
    // before.
    if (item != null) {
        displayPoster(item.episodeModel.posterImage?.url, false)
    }
}

@BindingAdapter("playButtonDetail")
fun ImageView.showPlayButton(item: VideoDetailEpisode?) {
    if (item != null) {
        // The play icon needs all three: focus on the card, fast playing on and a playable
        // episode; a null item leaves visibility unchanged.
        visibility = if (item.isFocused && item.fastPlaying && item.episodeModel.isPlayable) {
            VISIBLE
        } else {
            GONE
        }
    }
}

@BindingAdapter("artistCoverImage")
fun ImageView.loadImageFromUrl(item: ArtistList?) {
    displayArtistCoverImage(item?.artist?.coverImage?.url)
}

@BindingAdapter(value = ["artistName"])
fun TextView.setArtistName(item: ArtistList?) {
    text = item?.artist?.nameEn
}

@BindingAdapter(value = ["setCategorySummaryGrid"])
fun TextView.setCategorySummary(item: CategoryList?) {
    // Category, genre and tag bodies go through showHtmlFormattedText and are passed even when
    // null; these adapters change no visibility.
    showHtmlFormattedText(item?.category?.body)
}

@BindingAdapter(value = ["setGenreSummary"])
fun TextView.setGenreSummary(item: GenreList?) {
    showHtmlFormattedText(item?.genreModel?.body)
}

@BindingAdapter("videoInfoDisplayYear")
fun TextView.displayYear(item: WidgetPromotedVideo?) {
    val content = item?.data?.content
    return this.displayYear(content)
}

@BindingAdapter("franchiseList")
fun TextView.setSummery(item: WidgetPromotedVideo?) {
    val summery = item?.data?.content?.summery
    if (summery != null) {
        this.visibility = VISIBLE
        this.loadFromHtml(summery)
    } else {
        this.visibility = GONE
    }
}

@BindingAdapter("franchiseExclusive")
fun TextView.setSummery(item: FranchiseList?) {
    val summery = item?.data?.content?.summery
    if (summery != null) {
        this.visibility = VISIBLE
        this.loadFromHtml(summery)
    } else {
        this.visibility = GONE
    }
}


@BindingAdapter("tagCoverImage")
fun ImageView.loadImageFromUrl(item: TagList?) {
    displayTagCoverImage(item?.tag?.coverImage?.url)
}

@BindingAdapter(value = ["setTagTitle"])
fun TextView.setTagTitle(item: TagList?) {
    text = item?.tag?.title
}

@BindingAdapter(value = ["setTagSummary"])
fun TextView.setTagSummary(item: TagList?) {
    showHtmlFormattedText(item?.tag?.body)
}

@BindingAdapter(value = ["artistDetailInfo"])
fun TextView.setArtistName(item: Artist?) {
    text = item?.name
}

@BindingAdapter(value = ["artistDetailInfoEnglish"])
fun TextView.setArtistEnglishName(item: Artist?) {
    text = item?.nameEn
}

@BindingAdapter(value = ["categoryTitleDetail"])
fun TextView.setCategoryTitle(category: Category?) {
    text = category?.title
}

@BindingAdapter(value = ["categorySummaryDetail"])
fun TextView.setCategorySummary(category: Category?) {
    showHtmlFormattedText(category?.body)
}

@BindingAdapter("updateQualityDescription")
fun AppCompatTextView.updateQualityDescription(item: OptionList) {
    val descriptionRes = item.optionItemModel.descriptionRes
    // A string resource id wins over the literal description; only when both are null is the line
    // hidden.
    if (descriptionRes != null) {
        visibility = VISIBLE
        text = this.context.getString(descriptionRes)
    } else {
        val description = item.optionItemModel.description
        if (description != null) {
            visibility = VISIBLE
            text = description
        } else {
            visibility = GONE
        }
    }
}

@BindingAdapter("clickCallback")
fun TvMessageView.setClickCallbacks(clickCallback: Callbacks?){
    // A null callback is ignored, so callbacks the view already had stay in place.
    if (clickCallback != null) {
        setCallbacks(clickCallback)
    }
}

@BindingAdapter("posterSeason")
fun ImageView.loadPosterSeason(item: Season) {
    displayPoster(item.seasonModel.posterImage?.url, false)
}

@BindingAdapter("watchSeasonVisibility")
fun ImageView.setPlayIconVisibility(content: VideoContent?) {
    // The icon shows only for List content flagged as a recommendation; other variants and null
    // hide it.
    visibility = if (content is VideoContent.List && content.isRecommendation) {
        VISIBLE
    } else {
        GONE
    }
}

@BindingAdapter("seasonVideoTitleDetail")
fun TextView.setVideoTitle(season: Season?) {
    text = season?.seasonModel?.title
}

@BindingAdapter("videoDetailGenre")
fun TextView.setGenre(content: DetailModel.Local?, position: Int) {
    val item = content?.genresList?.getOrNull(position)
    // Unlike the row genre adapters, a missing genre here is INVISIBLE, so the slot keeps its
    // space and the other genre views don't shift.
    if (item != null) {
        text = item.title
        visibility = VISIBLE
    } else {
        visibility = INVISIBLE
    }
}

@BindingAdapter("currentUserSubscriptionStatus")
fun TextView.setUserSubscriptionStatus(user: UserModel?) {
    // Checked in order: a regular subscription wins over a carrier one, which shows the carrier's
    // own title in the same color; a null user or one with neither falls to the no-subscription
    // text in red.
    if (user?.hasSubscription() == true) {
        setText(R.string.has_subscription)
        setTextColor(ContextCompat.getColor(context, com.elsazo.core.R.color.appPuertoRico))
    } else if (user != null && user.hasCarrierSubscription()) {
        setTextColor(ContextCompat.getColor(context, com.elsazo.core.R.color.appPuertoRico))
        text = user.carrierSubscriptionTitleText
    } else {
        setText(R.string.does_not_have_subscription)
        setTextColor(ContextCompat.getColor(context, com.elsazo.core.R.color.appBrightRed))
    }
}

@BindingAdapter("signOutDialogVisibility")
fun View.signOutDialogVisibility(offset: Boolean) {
    visibility = if (offset) VISIBLE else GONE
}

@BindingAdapter("loginMessageTwo")
fun TextView.setLoginMessageTwo(displayUrl: String) {
    text = context.getString(R.string.login_message_two, displayUrl)
}

@BindingAdapter("dpVisibility")
fun View.setCustomizeSkipStartTitration(visibility: Int) {
    // Expects a raw View visibility constant (VISIBLE, INVISIBLE or GONE) from the layout
    // expression.
    this.visibility = visibility
}

@BindingAdapter("vpVisibility")
fun View.setCustomizeSkipStartTitration(visibility: Int, pageVisibility: Boolean) {
    // When pageVisibility is false the view is INVISIBLE whatever visibility holds; when true the
    // given constant applies.
    this.visibility = if (pageVisibility) visibility else View.INVISIBLE
}

@BindingAdapter("watermarkItem")
fun ImageView.customizeWatermark(watermarkItem: WatermarkInfoModel.Local?) {
    this.visibility = if (watermarkItem != null) {
        // The cast needs the ImageView's layout params to be ConstraintLayout's, so the view must
        // sit in a ConstraintLayout or a ClassCastException is thrown. Each known position pins
        // two edges to the parent, LeaningTopRight using the top-right corner; any other position
        // keeps the constraints already present.
        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        val watermarkPosition = watermarkItem.position
        if (watermarkPosition is WatermarkInfoModel.Local.Position.TopRight
            || watermarkPosition is WatermarkInfoModel.Local.Position.LeaningTopRight) {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        } else if (watermarkPosition is WatermarkInfoModel.Local.Position.TopLeft) {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        } else if (watermarkPosition is WatermarkInfoModel.Local.Position.BottomRight) {
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        } else if (watermarkPosition is WatermarkInfoModel.Local.Position.BottomLeft) {
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Reassigning layoutParams requests a new layout; mutating the params object alone would
        // not make the view pick up the new constraints.
        this.layoutParams = layoutParams

        val watermarkLink = watermarkItem.imageUrl
        displayWatermark(watermarkLink)
        VISIBLE
    } else {
        GONE
    }
}

@BindingAdapter("posterUrl")
fun ImageView.loadFromUrl(videoContent: VideoContent?) {
    // posterUrl and coverUrl both go through displayPoster with the same false flag and differ
    // only in which image of the video they read.
    displayPoster(videoContent?.video?.posterImage?.url, false)
}

@BindingAdapter("coverUrl")
fun ImageView.loadFromCoverUrl(videoContent: VideoContent?) {
    displayPoster(videoContent?.video?.coverImage?.url, false)
}

@BindingAdapter("playerVideoTitle")
fun TextView.setPlayerVideoTitle(playerModel: PlayerFileModel?) {
    text = playerModel?.name
}

@BindingAdapter("playerVideoDescription")
fun TextView.setPlayerVideoDescription(playerModel: PlayerFileModel?) {
    text = playerModel?.description

}

@BindingAdapter("enableController")
fun PlayerView.setEnableController(state: Boolean?) {
    // A null state counts as false and hides the player controls.
    useController = state == true
}

@BindingAdapter("playerMessageView")
fun TvMessageView.setMessageViewState(playerState: PlayerState?) {
    // Only a playing error shows the message view, updated with that error's message model; any
    // other state, null included, hides it.
    if (playerState is PlayerState.Error.Playing) {
        updateState(playerState.messageModel)
        visibility = VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("menuIcon")
fun ImageView.setMenuIcon(item: MainMenuItem) {
    setImageResource(item.image)
}

@BindingAdapter("menuTitle")
fun TextView.setMenuTitle(item: MainMenuItem) {
    text = item.name
}

@BindingAdapter("menuSelected")
fun View.setMenuSelected(item: MainMenuItem) {
    // Setting background to null removes the highlight when a previously selected item is rebound
    // unselected.
    if (item.selected) {
        setBackgroundResource(R.drawable.menu_selected_bg)
    } else {
        background = null
    }
}

@BindingAdapter("headerTitle")
fun TextView.setHeaderTitle(item: Header?) {
    text = item?.title
}

@BindingAdapter("videoCategoryTitle")
fun TextView.setVideoCategoryTitle(item: VideoContent?) {
    // Non-List variants carry no category title, so the text becomes null and the view shows
    // nothing.
    text = (item as? VideoContent.List)?.categoryTitle
}

@BindingAdapter("categoryCoverImage")
fun ImageView.loadImageFromUrl(item: Category?) {
    displayCategoryDetailCoverImage(item?.cover?.url)
}

@BindingAdapter("videoCoverImage")
fun ImageView.loadDetailCoverFromUrl(item: VideoContent?) {
    displayDetailVideoCover(item?.video?.coverImage?.url)
}

@BindingAdapter("exclusiveCoverImage")
fun ImageView.loadDetailCoverFromUrl(item: ExclusiveList?) {
    displayDetailVideoCover(item?.data?.content?.coverImage?.url)
}

@BindingAdapter("vitrineCoverImage")
fun ImageView.loadDetailCoverFromUrl(item: VitrineList?) {
    displayDetailVideoCover(item?.data?.content?.coverImage?.url)
}

@BindingAdapter("widgetCoverImage")
fun ImageView.loadDetailCoverFromUrl(item: WidgetPromotedVideo?) {
    displayDetailVideoCover(item?.data?.content?.coverImage?.url)
}

@BindingAdapter("franchiseCoverImage")
fun ImageView.loadDetailCoverFromUrl(item: FranchiseList?) {
    displayDetailVideoCover(item?.data?.content?.coverImage?.url)
}

@BindingAdapter("keyIcon")
fun ImageView.setKeyIcon(item: KeyboardItem) {
    // keyIcon and keyLabel are complementary: a key with an icon shows only the image and a key
    // without one shows only its label, so exactly one of the two views shows per key.
    if (item.icon != null) {
        setImageResource(item.icon)
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

@BindingAdapter("keyLabel")
fun TextView.setKeyLabel(item: KeyboardItem) {
    if (item.icon != null) {
        visibility = GONE
    } else {
        text = item.label
        visibility = VISIBLE
    }
}


@BindingAdapter("filterTitle")
fun TextView.setFilterTitle(item: FilterGrid){
    text = item.title
}


@BindingAdapter("categoryFilterTitle")
fun ImageView.setCategoryFilterTitle(item: FilterGrid){
    // Shares its attribute with the ConstraintLayout overload below, which data binding uses for
    // that view type; an unselected filter hides the mark with INVISIBLE so the row keeps its
    // size.
    visibility = when(item.selected){
        true -> VISIBLE
        else -> INVISIBLE
    }
}

@BindingAdapter("categoryFilterTitle")
fun ConstraintLayout.setCategoryFilterTitle(item: FilterGrid){
    setBackgroundResource(
        when(item.selected){
            true -> R.drawable.tv_filter_selected_button
            else -> R.drawable.tv_filter_clear_button_bg
        }
    )
}

@BindingAdapter("videoArtistTitle")
fun TextView.setVideoArtistTitle(item: VideoContent?) {
    text = (item as? VideoContent.List)?.artistTitle
}

@BindingAdapter("movieCoverImage")
fun ImageView.loadMovieCoverFromUrl(item: DetailModel.Local?) {
    displayDetailVideoCover(item?.coverImage?.url)
}

@BindingAdapter("previewCoverImage")
fun ImageView.loadMovieCoverFromUrl(url: String?) {
    // Lets a layout pass a bare URL, such as a preview image, to the same detail cover loader.
    displayDetailVideoCover(url)
}

@BindingAdapter(value = ["videoSubTitleSecondary"])
fun TextView.setVideoSecondaryTitle(item: ListModel?) {
    if (item != null) {
        val season = item.seasonNumber
        val episode = item.episodeNumber
        // The suffix is " - " plus subTitle only when subTitle is non-empty. Season 2, episode 5
        // and no subtitle give a label with 2 and 5 and no trailing dash. A null item leaves the
        // text unchanged.
        val episodeAddition: String = when {
            !item.subTitle.isNullOrEmpty() -> " - ${item.subTitle}"
            else -> ""
        }
        val focusTextTitle = "فصل $season - قسمت $episode$episodeAddition"
        text = focusTextTitle
    }
}

@BindingAdapter(value = ["videoDuration"])
fun TextView.setVideoDuration(item: Video?) {
    // Visibility and compound drawables are reset first, so a view reused from a coming-soon item
    // loses its ringtone icon; coming soon is checked before duration.
    visibility = VISIBLE
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    when {
        item?.isVideoComingSoon == true -> {
            setText(com.elsazo.core.R.string.button_coming_soon)
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_ringtone, 0)
        }
        item?.duration != null -> {
            var min = 0
            val hms: List<String> = item.duration.split(":")
            // "hh:mm:ss" is shown as whole minutes
            if (hms.isNotEmpty() && hms.size >= 3) {
                // "01:25:30" gives 60*1 + 25 = 85 minutes, and the seconds are dropped. A value
                // with fewer than three parts, such as "45:10", leaves min at 0, and a non-numeric
                // part makes toInt throw NumberFormatException.
                min = 60 * hms[0].toInt() + hms[1].toInt()
            }
            val second = "$min دقیقه "
            setText(second)
        }
        else -> visibility = GONE
    }
}

@BindingAdapter("playButtonVisibility")
fun Button.setPlayButtonVisibility(item: DetailModel.Local?) {
    // For online cinema, three cases show the button: not playable on TV with a ticket but no
    // access; playable with ticket and access; playable with access but no ticket. Playable
    // without access is GONE. Other videos need TV playability and non-null videoFiles. A null
    // item takes the else branch and is GONE.
    if (item?.isOnlineCinema == true) {
        visibility = when {
            (!item.isPlayableOnTV && item.hasTicket() && !item.hasAccess()) -> VISIBLE
            (item.isPlayableOnTV && item.hasTicket() && item.hasAccess()) -> VISIBLE
            (item.isPlayableOnTV && !item.hasTicket() && item.hasAccess()) -> VISIBLE
            else -> GONE
        }
    } else {
        visibility = if (item?.isPlayableOnTV == true && item.videoFiles != null) {
            VISIBLE
        } else {
            GONE
        }
    }
}

@BindingAdapter(value = ["videoDetailTitle"])
fun TextView.setVideoDetailTitle(item: DetailModel.Local?) {
    if (item != null) {
        // An episode shows its series title with leading whitespace trimmed, not its own title;
        // any other type shows title. A null item leaves the text unchanged.
        text = if (item.type == "episode") {
            item.series?.seriesTitle?.trimStart()?.toString()
        } else {
            item.title
        }
    }
}

@BindingAdapter(value = ["seasonSubTitleSecondary"])
fun TextView.setSeasonSecondaryTitle(season: Season?) {
    if (season != null) {
        // The count is every entry in episodes, followed by a space and a fixed word; eight
        // episodes give "8 " plus the word.
        val number = season.seasonModel.episodes.size.toString() + " " + "قسمت"
        text = number
    }
}

@BindingAdapter(value = ["seasonSummary"])
fun TextView.setSummery(item: Season?) {
    // Same summary rule as the row adapters, read from the season model's summary.
    val summery = item?.seasonModel?.summary
    if (summery != null) {
        this.visibility = VISIBLE
        this.loadFromHtml(summery)
    } else {
        this.visibility = GONE
    }
}

@BindingAdapter("categoryCoverImage")
fun ImageView.loadImageFromUrl(item: CategoryList?) {
    displayCategoryCoverImage(item?.category?.cover?.url)
}

@BindingAdapter("genreCoverImage")
fun ImageView.loadFromUrl(item: GenreList?) {
    displayCategoryCoverImage(item?.genreModel?.cover?.url)
}

@BindingAdapter("progressState")
fun ImageButton.updateStates(progress: Int) {
    // Each bind logs the progress at info level; enabled state comes from updateState(progress),
    // as in the Button overload below.
    Log.i("BindingAdapters", "updateStates: $progress")

    isEnabled = updateState(progress)
}

@BindingAdapter("progressStateSrc")
fun ImageButton.setSrcIcon(progress: Int) {
    // Uses the same updateState check as updateStates, so icon and enabled state agree when both
    // attributes are bound to one progress value.
    if (updateState(progress)){
        setImageResource(R.drawable.ic_ok_numpad)
    }else{
        setImageResource(R.drawable.ic_ok_numpad_disable)
    }
}

@BindingAdapter("progressState")
fun Button.updateStates(progress: Int) {
    isEnabled = updateState(progress)
}

@BindingAdapter("deviceName")
fun TextView.setDeviceName(item: ActiveSessions?) {
    text = item?.ip
}

@BindingAdapter("platformLogo")
fun ImageView.setPlatformLogo(item: ActiveSessions?) {
    if (item != null) {
        // An unrecognized platform string falls back to the same web icon as "web"; a null session
        // leaves the image unchanged.
        val logo = when (item.sessionModel.deviceModel.platform) {
            "android" -> R.drawable.ic_android_logo
            "android_tv" -> R.drawable.ic_tv_logo
            "i_os" -> R.drawable.ic_ios_logo
            "web" -> R.drawable.ic_web
            "web_mobile" -> R.drawable.ic_mobile_web
            "web_tv" -> R.drawable.ic_tv_web
            else -> R.drawable.ic_web
        }
        setImageResource(logo)
    }
}

@BindingAdapter("otpPhoneNumber")
fun TextView.setEnterOtpText(phoneNumber: String?) {
    if (phoneNumber != null) {
        // The number gets 98 in front and + after before going into login_with_otp_text; a null
        // number leaves the text as it was.
        val formText = resources.getString(R.string.login_with_otp_text, "98$phoneNumber+")
        text = formText
    }
}

@BindingAdapter("remainingTime")
fun AppCompatTextView.setRemainingTime(time: Long?) {
    if (time != null) {
        // At zero the text becomes the resend prompt and the view is enabled; any other value
        // shows CoreTimeUtils' remaining-time text with the view disabled. Null changes nothing.
        text = when {
            time == 0L -> {
                this.context.getString(R.string.resend_otp_text)
            }
            else -> {
                CoreTimeUtils.getRemainingDisplayTime(time)
            }
        }
        isEnabled = time == 0L
    }
}

@BindingAdapter("resendOtpVisibility")
fun Button.setEnable(time: Long) {
    // Shown and enabled only when the countdown is exactly 0.
    visibility = if (time == 0L) VISIBLE else GONE
    isEnabled = time == 0L
}

@BindingAdapter("enableOtpButton")
fun Button.setOtpButtonEnable(inputOTP: String?) {
    // Once the OTP passes FormUtils.isOtpValid the button requests focus, moving D-pad focus onto
    // it; the ImageButton overload below does the same.
    isEnabled = FormUtils.isOtpValid(inputOTP)
    if (isEnabled) {
        requestFocus()
    }
}

@BindingAdapter("enableOtpButton")
fun ImageButton.setOtpButtonEnable(inputOTP: String?) {
    isEnabled = FormUtils.isOtpValid(inputOTP)
    if (isEnabled) {
        requestFocus()
    }
}

@BindingAdapter("enableLoginButton")
fun Button.setPhoneButtonEnable(inputPhoneNumber: String?) {
    // Validity comes from FormUtils.isCellPhoneValid with 10 and "9" as arguments; once valid, the
    // button requests focus.
    isEnabled =
        FormUtils.isCellPhoneValid(inputPhoneNumber, 10, "9")
    if (isEnabled) {
        requestFocus()
    }
}

@BindingAdapter("messageVisibility")
fun TextView.setVisible(visible: Boolean?) {
    // Null leaves visibility unchanged; only true or false shows or hides.
    if (visible != null) {
        visibility = if (visible) VISIBLE else GONE
    }
}

@BindingAdapter("textMessageError")
fun TextView.showCustomeError(message: String?) {
    if (message != null) {
        text = message
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

@BindingAdapter("errorBackground")
fun TextInputLayout.setErrorBackground(textError: String?) {
    // A non-null error swaps in the error background and pulls focus to the field; null restores
    // the normal input background. The EditText overload below keeps the same rule.
    if (textError != null) {
        setBackgroundResource(R.drawable.error_in_input)
        requestFocus()
    } else {
        setBackgroundResource(R.drawable.input_bg)
    }
}

@BindingAdapter("errorBackground")
fun EditText.setErrorBackground(textError: String?) {
    if (textError != null) {
        setBackgroundResource(R.drawable.error_in_input)
        requestFocus()
    } else {
        setBackgroundResource(R.drawable.input_bg)
    }
}

@BindingAdapter("confirmEnable")
fun Button.setEnable(enable: Boolean) {
    isEnabled = enable
}

@BindingAdapter("optionTitle")
fun RadioButton.setOptionTitle(item: OptionList) {
    // For quality options the resource title is normalized first, and when that yields null or
    // there is no resource, the plain title is normalized instead. Other types use the resource
    // text when present, else the plain title. Checked state mirrors isSelected.
    val title = if (item.configType == "quality") {
        item.optionItemModel.titleRes?.let { titleRes ->
            NormalizeClass.returnNormalQuality(context.getString(titleRes))
                ?: NormalizeClass.returnNormalQuality(item.optionItemModel.title)
        } ?: NormalizeClass.returnNormalQuality(item.optionItemModel.title)
    } else {
        item.optionItemModel.titleRes?.let { titleRes ->
            context.getString(titleRes) ?:item.optionItemModel.title
        }?: item.optionItemModel.title
    }
    text = title
    isChecked = item.optionItemModel.isSelected
    visibility = VISIBLE
}

@BindingAdapter("optionIcon")
fun ImageView.setOptionIcon(item: OptionList) {
    // Icons show only for the three subtitle config types. When iconRes is null the view stays
    // visible with its previous image and selection state.
    if(item.configType == "subtitle_color" || item.configType == "subtitle_position" || item.configType == "subtitle_font_size"){
        visibility = VISIBLE
        item.optionItemModel.iconRes?.let {
            isSelected = item.optionItemModel.isSelected
            setImageResource(it)
        }
    }else{
        visibility = GONE
    }
}

@BindingAdapter("setDisableQuality")
fun View.setCustomizeView(item: OptionList){
    // A disabled option is neither enabled nor focusable, so D-pad focus skips it, and it is drawn
    // at 0.34 alpha; focus in touch mode is off in both cases.
    isEnabled = item.optionItemModel.enabled
    isFocusable = item.optionItemModel.enabled
    isFocusableInTouchMode = false
    alpha = when(item.optionItemModel.enabled){
        false -> 0.34f
        true -> 1f
    }
}


@BindingAdapter("setDisableQuality")
fun View.setEnableSection(item: Config.SectionList){
    // The whole section follows its first option only; items must be non-empty, since first()
    // throws NoSuchElementException otherwise. The section itself never takes focus.
    isEnabled = item.items.first().optionItemModel.enabled
    isFocusable = false
    isFocusableInTouchMode = false
}

@BindingAdapter("setFocusEpisode")
fun View.setCustomizeView(item: SeasonEpisode){
    // A selected episode requests focus when bound, so the list opens with focus on it.
    if(item.isSelected){
        requestFocus()
    }
}

@BindingAdapter("setCustomizeEpisode")
fun TextView.setCustomizeEpisode(item: SeasonEpisode){
    text = item.episodeModel.title
    if (item.isSelected) {
        // The selected icon is applied in post, after the current message runs; the unselected
        // path sets a transparent drawable at once, replacing any icon left from an earlier bind.
        post {
            val drawable = ContextCompat.getDrawable(context, com.elsazo.core.R.drawable.ic_current_item)
            drawable?.setTint(ContextCompat.getColor(context, com.elsazo.core.R.color.buttonPrimaryTypeADarkBackground))
            // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
            // variant, draws with the bounds the drawable already has.
            drawable?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
            this.setCompoundDrawables(null, null, drawable, null)
        }
    } else {
        val drawable = ContextCompat.getDrawable(context, com.elsazo.core.R.drawable.ic_transparent)
        drawable?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
        this.setCompoundDrawables(null, null, drawable, null)
    }
}

@BindingAdapter("posterTv")
fun ImageView.loadPosterFromUrl(item: PlayerFileModel?) {
    displayPlayerPoster(item?.posterImage?.url, false)
}

@BindingAdapter("playerPoster")
fun ImageView.loadPosterFromUrl(item: String) {
    displayPoster(item, false)
}



@BindingAdapter("textVideoYear")
fun TextView.displayYear(item: Video?) {
    // Any non-null video shows its year; null hides the view. Every row displayYear overload ends
    // here.
    if(item != null){
        text = item.year.toString()
        visibility = VISIBLE
    }else {
        visibility = GONE
    }
}


@BindingAdapter("textVideoRate")
fun TextView.displayUserRate(item: Video?) {
    // Shows displayRate through toString; the row displayUserRate and setUserRate overloads all
    // end here.
    if (item != null) {
        text = item.displayRate.toString()
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

@BindingAdapter("exclusiveImage")
fun ImageView.loadExclusiveImageFromUrl(exclusiveItem: ExclusiveList?){
    // Reads the poster from data itself, not from data.content as the other exclusive adapters do.
    displayExclusiveImage(exclusiveItem?.data?.posterImage?.url)
}

@BindingAdapter("setDuration", "setVideoDuration")
fun CustomProgressBarHistory.setDuration(seenTime: String?, totalTime: String?){
    // Both attributes must be bound, as requireAll defaults to true. Each value becomes hours*60 +
    // minutes, seconds dropped: seen "00:30:00" and total "01:30:00" give 30 and 90.
    if (!seenTime.isNullOrEmpty() && !totalTime.isNullOrEmpty()) {
        val seenTimeItem: List<String> = seenTime.split(":")
        val totalTimeItem: List<String> = totalTime.split(":")

        val seenTimeSecond = when {
            seenTimeItem.isNotEmpty() && seenTimeItem.size >= 3 ->
                seenTimeItem[0].toInt() * 60 + seenTimeItem[1].toInt()
            else -> 0
        }

        val toTalTimeSecond = when {
            totalTimeItem.isNotEmpty() && totalTimeItem.size >= 3 ->
                totalTimeItem[0].toInt() * 60 + totalTimeItem[1].toInt()
            else -> 0
        }
        // The ratio is taken in Float, so 30 / 90 doesn't truncate to 0 before scaling: 30f / 90 *
        // 100 = 33.3, truncated to 33.
        val percent = ((seenTimeSecond.toFloat() / toTalTimeSecond) * 100).toInt()
        setupProgress(percent)
    } else {
        // A null or empty string on either side shows an empty bar.
        setupProgress(0)
    }
}


@BindingAdapter("setVideoSeen", "setVideoDuration")
fun TextView.setVideoSeenFromDuration(seenTime: String?, totalTime: String?){
    // Parses seen and total into minutes the same way as setDuration.
    if (!seenTime.isNullOrEmpty() && !totalTime.isNullOrEmpty()) {
        val seenTimeItem: List<String> = seenTime.split(":")
        val totalTimeItem: List<String> = totalTime.split(":")

        val seenTimeSecond = when {
            seenTimeItem.isNotEmpty() && seenTimeItem.size >= 3 ->
                seenTimeItem[0].toInt() * 60 + seenTimeItem[1].toInt()
            else -> 0
        }
        val toTalTimeSecond = when {
            totalTimeItem.isNotEmpty() && totalTimeItem.size >= 3 ->
                totalTimeItem[0].toInt() * 60 + totalTimeItem[1].toInt()
            else -> 0
        }
        // A seen value under one minute, such as "00:00:40", shows 1 instead of 0; with total
        // "01:30:00" the text pairs 1 with 90.
        if (seenTimeSecond > 0) {
            text = "${seenTimeSecond.toString()} از $toTalTimeSecond دقیقه"
        } else {
            text = "1 از $toTalTimeSecond دقیقه"
        }
    } else {
        // A missing or empty string on either side sets a single space.
        text = " "
    }

}
