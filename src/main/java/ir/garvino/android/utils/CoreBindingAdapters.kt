/*
 * Binds layout attributes to view state for home-list rows, video cards, comments, user profile,
 * ISP info, OTP input and the premiere countdown. Many adapters are overloads that share one
 * attribute name, and Data Binding picks the overload by the static type of the bound expression.
 * Wrapper overloads unwrap a row model down to its `Video` or `Artist` and delegate to a single
 * base overload, so the formatting rule for each attribute lives in one place. Badge adapters
 * compare `topBadge()` or `bottomBadge()` with a fixed key and pass the result to `showFlag`. No
 * state is shared between calls; each result depends only on its arguments, plus the clock in the
 * countdown check.
 */
package ir.garvino.android.utils

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elsazo.core.R
import com.mukesh.OtpView
import ir.garvino.android.data.Artist
import ir.garvino.android.data.ExclusiveModel
import ir.garvino.android.data.UserModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VitrineModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.IspInfo

/**
 * A null row or a missing poster path still reaches `displayMainSliderPoster` as null, so the
 * image helper decides what a row without a poster shows.
 */
@BindingAdapter("mainSliderImageUrl")
fun loadFromUrl(view: ImageView, list: AppListRowModel.SliderList?) {
    view.displayMainSliderPoster(list?.landscapePosterModel?.imagePath)
}

@BindingAdapter("mainSliderLogoUrl")
fun loadLogoFromUrl(view: ImageView, list: AppListRowModel.SliderList?) {
    view.displayContentLogo(list?.landscapePosterModel?.logoImagePath)
}

@BindingAdapter("mainSliderTitle")
fun setMainSliderTitle(view: TextView, list: AppListRowModel.SliderList?) {
    // `isNullOrEmpty` on the safe-call chain treats a null row, a null model and an empty title
    // the same way, and hides the view in each case. The text is only assigned on the visible
    // branch, so a hidden view keeps whatever text it had before.
    if (!list?.landscapePosterModel?.title.isNullOrEmpty()) {
        view.text = list?.landscapePosterModel?.title
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("mainSliderScheduleText")
fun setMainSliderScheduleText(view: TextView, list: AppListRowModel.SliderList?) {
    // `apply` returns its non-null receiver, so the `?: run` fallback fires only when the row or
    // its poster model is null. An empty schedule text is handled by the inner `else` instead.
    list?.landscapePosterModel?.apply {
        if (!scheduleText.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
            view.text = scheduleText
        } else {
            view.visibility = View.GONE
        }
    } ?: run { view.visibility = View.GONE }
}

@BindingAdapter("categoryImageUrl")
fun loadImageFromUrl(view: ImageView, list: AppListRowModel.CategoryList?) {
    view.displayCategoryImage(list?.category?.thumbnail?.url)
}

@BindingAdapter("categoryTitle")
fun setCategoryTitle(view: TextView, list: AppListRowModel.CategoryList?) {
    view.text = list?.category?.title
}

@BindingAdapter("artistPhotoUrl")
fun loadFromUrl(view: ImageView, artist: Artist?) {
    view.displayArtistPhoto(artist?.avatarImage?.url)
}

/**
 * This overload shares the `artistPhotoUrl` attribute with the `Artist` overload above; the bound
 * value's type decides which one runs.
 */
@BindingAdapter("artistPhotoUrl")
fun loadFromUrl(view: ImageView, list: AppListRowModel.ArtistList?) {
    view.displayArtistPhoto(list?.artist?.avatarImage?.url)
}

@BindingAdapter("artistRole")
fun setArtistRole(view: TextView, list: AppListRowModel.ArtistList?) {
    // Delegates to the plain `setArtistRole` helper further down, which has no binding annotation
    // of its own.
    setArtistRole(view, list?.artist)
}

@BindingAdapter("artistName")
fun setArtistName(view: TextView, list: AppListRowModel.ArtistList?) {
    view.text = list?.artist?.name
}

@BindingAdapter("artistCoverImageUrl")
fun loadImageFromUrl(view: ImageView, artist: Artist?) {
    view.displayArtistCoverImage(artist?.coverImage?.url)
}

@BindingAdapter("franchisePersianTitle")
fun setFranchisePersianTitle(view: TextView, list: AppListRowModel.FranchiseList?) {
    view.text = list?.data?.persianName
}

@BindingAdapter("franchiseEnglishTitle")
fun setFranchiseEnglishTitle(view: TextView, list: AppListRowModel.FranchiseList?) {
    view.text = list?.data?.englishName
}

@BindingAdapter("franchiseImageUrl")
fun loadImageFromUrl(view: ImageView, list: AppListRowModel.FranchiseList?) {
    view.displayFranchiseImage(list?.data?.imagePath?.url)
}

@BindingAdapter("vitrineLogoUrl")
fun loadLogoImageFromUrl(view: ImageView, list: AppListRowModel.ExclusiveList?) {
    view.displayExclusiveLogoImage(list?.data?.logoImage?.url)
}

@BindingAdapter("vitrineCoverImageUrl")
fun loadImageFromUrl(view: ImageView, list: AppListRowModel.VitrineList?) {
    view.displayVitrineCoverImage(list?.data?.coverImage?.url)
}

/**
 * Each `videoTitle` overload only unwraps its row type and forwards the content to the `Video`
 * overload, which sets `title`.
 */
@BindingAdapter("videoTitle")
fun setVideoTitle(view: TextView, content: AppListRowModel.VideoContent?) {
    setVideoTitle(view, content?.video)
}

@BindingAdapter("videoTitle")
fun setVideoTitle(view: TextView, list: AppListRowModel.ExclusiveList?) {
    setVideoTitle(view, list?.data?.content)
}

@BindingAdapter("videoTitle")
fun setVideoTitle(view: TextView, list: AppListRowModel.VitrineList?) {
    setVideoTitle(view, list?.data?.content)
}

@BindingAdapter("videoTitle")
fun setVideoTitle(view: TextView, video: AppListRowModel.WidgetPromotedVideo?) {
    setVideoTitle(view, video?.data?.content)
}

@BindingAdapter("videoTitle")
fun setVideoTitle(view: TextView, list: AppListRowModel.FranchiseList?) {
    setVideoTitle(view, list?.data?.content)
}

@BindingAdapter("videoTitle")
fun setVideoTitle(view: TextView, video: Video?) {
    view.text = video?.title
}

@BindingAdapter("videoTitleEn")
fun setVideoTitleEn(view: TextView, video: Video?) {
    view.text = video?.originalTitle
}

@BindingAdapter("videoImdbRank")
fun setImdbRank(view: TextView, video: Video?) {
    // A null rank hides the view. Otherwise the trimmed text decides visibility: " 0.0 " trims to
    // "0.0" and hides the view, while "7.5" shows it. The text is assigned in both cases.
    video?.displayImdbRank?.let {
        // A rank of "0.0" means no rank is available
        view.visibility = if (it.trim() != "0.0") View.VISIBLE else View.GONE
        view.text = it
    } ?: run { view.visibility = View.GONE }
}

@BindingAdapter("comingSoonFlag")
fun showComingSoon(view: ImageView, content: AppListRowModel.VideoContent?) {
    // A null row or video makes the left side null, and null never equals the key, so the flag
    // gets `false`.
    view.showFlag(content?.video?.bottomBadge() == "coming_soon")
}

@BindingAdapter("freeVideoFlag")
fun showFreeVideo(view: ImageView, content: AppListRowModel.VideoContent?) {
    view.showFlag(content?.video?.bottomBadge() == "traffic_free")
}

@BindingAdapter("freeVideoFlag")
fun showFreeVideo(view: ImageView, model: Video.ListModel?) {
    view.showFlag(model?.bottomBadge() == "traffic_free")
}

@BindingAdapter("newVideoFlag")
fun showNewVideo(view: ImageView, content: AppListRowModel.VideoContent?) {
    view.showFlag(content?.video?.bottomBadge() == "latest")
}

/**
 * Top-badge flags read `topBadge()` and bottom-badge flags read `bottomBadge()`. One top flag and
 * one bottom flag can therefore match on the same card at once.
 */
@BindingAdapter("isExclusiveDubbedVideo")
fun showExclusiveDubbedVideo(view: ImageView, content: AppListRowModel.VideoContent?) {
    view.showFlag(content?.video?.topBadge() == "exclusive_dub")
}

@BindingAdapter("isAudioBook")
fun showAudioBookBadge(view: ImageView, content: AppListRowModel.VideoContent?) {
    view.showFlag(content?.video?.topBadge() == "audio_book")
}

@BindingAdapter("isInProduction")
fun showInProductionBadge(view: ImageView, content: AppListRowModel.VideoContent?) {
    view.showFlag(content?.video?.topBadge() == "in_production")
}

@BindingAdapter("isCinemaOnlineVideo")
fun showCinemaOnlineBadge(view: ImageView, content: AppListRowModel.VideoContent?) {
    view.showFlag(content?.video?.topBadge() == "cinema_online")
}

@BindingAdapter("videoImdbRank")
fun setImdbRank(view: TextView, content: AppListRowModel.VideoContent?) {
    setImdbRank(view, content?.video)
}

@BindingAdapter("videoImdbRank")
fun setImdbRank(view: TextView, list: AppListRowModel.ExclusiveList?) {
    setImdbRank(view, list?.data?.content)
}

@BindingAdapter("videoImdbRank")
fun setImdbRank(view: TextView, list: AppListRowModel.VitrineList?) {
    setImdbRank(view, list?.data?.content)
}

/**
 * Unlike the other image adapters, this one takes a non-null `url`. It goes straight to
 * `BaseImageUtils.displayImage` with a null third argument.
 */
@BindingAdapter("gifUrl")
fun loadGifUrl(view: ImageView, url: String) {
    BaseImageUtils.displayImage(view, url, null)
}

@BindingAdapter("seriesIndicatorVisibility")
fun setSeriesIndicatorVisibility(view: ImageView, content: AppListRowModel.VideoContent?) {
    // `INVISIBLE` rather than `GONE` keeps the indicator's space in the layout. Cards for series
    // and non-series content therefore measure the same.
    view.visibility = if (content?.video?.isSeries() == true) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

@BindingAdapter("commenterPhotoUrl")
fun setCommenterPhoto(view: ImageView, list: AppListRowModel.CommentList?) {
    view.displayCommenterPhoto(list?.comment?.userModel?.avatarUrl)
}

@BindingAdapter("commenterName")
fun setCommenterName(view: TextView, list: AppListRowModel.CommentList?) {
    // When the comment or its user is null, the text is left as it was rather than cleared.
    list?.comment?.userModel?.also {
        view.text = it.displayName
    }
}

@BindingAdapter("commentCreationDate")
fun setCommentCreationDate(view: TextView, list: AppListRowModel.CommentList?) {
    list?.comment?.creationDate?.also {
        // The raw `creationDate` is formatted by `CoreTimeUtils.getCreationDate`. A null date
        // leaves the current text untouched.
        view.text = CoreTimeUtils.getCreationDate(it)
    }
}

@BindingAdapter("commentText")
fun setCommentText(view: TextView, list: AppListRowModel.CommentList?) {
    view.text = list?.comment?.text
}

@BindingAdapter("promotedVideoUrl")
fun loadFromUrl(view: ImageView, video: AppListRowModel.WidgetPromotedVideo?) {
    view.displayPromotedVideo(video?.data?.imageModel?.url)
}

@BindingAdapter("displayTitle")
fun displayTitle(view: TextView, video: AppListRowModel.WidgetPromotedVideo?) {
    view.text = video?.data?.content?.title
}

@BindingAdapter("tagOne")
fun loadTagOne(view: TextView, video: AppListRowModel.WidgetPromotedVideo?) {
    // Any non-null tag is shown, including an empty string. Only null hides the view.
    video?.tagOne?.also {
        view.text = it
        view.visibility = View.VISIBLE
    } ?: run { view.visibility = View.GONE }
}

@BindingAdapter("tagTwo")
fun loadTagTwo(view: TextView, video: AppListRowModel.WidgetPromotedVideo?) {
    video?.tagTwo?.also {
        view.text = it
        view.visibility = View.VISIBLE
    } ?: run { view.visibility = View.GONE }
}

@BindingAdapter("htmlUrl")
fun TextView.loadFromHtml(url: String?) {
    showHtmlFormattedText(url)
}

/**
 * This plain helper carries no binding annotation and is shared by the `ArtistList` role adapter.
 */
fun setArtistRole(view: TextView, artist: Artist?) {
    view.text = artist?.roleTitle
}

@BindingAdapter("genreImageUrl")
fun loadFromUrl(view: ImageView, list: AppListRowModel.GenreList?) {
    // Genre thumbnails are loaded through the same `displayCategoryImage` helper as categories.
    view.displayCategoryImage(list?.genreModel?.thumbnail?.url)
}

@BindingAdapter("genreTitle")
fun setGenreTitle(view: TextView, list: AppListRowModel.GenreList?) {
    view.text = list?.genreModel?.title
}

@BindingAdapter("posterUrl")
fun loadFromUrl(view: ImageView, poster: AppListRowModel.WidgetPoster?) {
    view.displayLandScapePoster(poster?.posterModel?.imagePath)
}

/**
 * The button is visible only when `hasTrailer` is exactly true. A null `local` or a null flag
 * hides it.
 */
@BindingAdapter("palayTrailer")
fun setShowTrailerButton(button: Button, local: Video.DetailModel.Local?) {
    if (local?.hasTrailer == true) {
        button.visibility = View.VISIBLE
    } else {
        button.visibility = View.GONE
    }
}

@BindingAdapter("texRemainingTimeDay")
fun setCountDownTimerDay(view: TextView, text: String?) {
    // The four countdown adapters split one "day:hour:minute:second" string and take index 0 to 3.
    // For example, "02:13:45:09" gives "02", "13", "45" and "09". A string with fewer parts throws
    // when its index is out of range. A null string leaves the text unchanged.
    text?.also { view.text = it.split(":")[0] }
}

@BindingAdapter("texRemainingTimeHour")
fun setCountDownTimerHour(view: TextView, text: String?) {
    text?.also { view.text = it.split(":")[1] }
}

@BindingAdapter("texRemainingTimeMinute")
fun setCountDownTimerMinute(view: TextView, text: String?) {
    text?.also { view.text = it.split(":")[2] }
}

@BindingAdapter("texRemainingTimeSecond")
fun setCountDownTimerSecond(view: TextView, text: String?) {
    text?.also { view.text = it.split(":")[3] }
}

@BindingAdapter("countDownVisibility", "premiereTimeDifference", "isRunningToPremiere")
fun setCountDownTimerVisibility(
    view: View,
    premiereDate: String?,
    videoTime: Long?,
    runningToPremiere: Boolean?
) {
    // A null premiere date becomes 0 ms, which makes the difference below negative for any
    // positive clock offset.
    val milliSeconds = premiereDate?.let { DateUtils.convertSimpleFormatToMilli(premiereDate) }
        ?: 0L
    // `videoTime` is subtracted from the current time before the comparison. For example, premiere
    // 1,000,000, now 1,200,000 and `videoTime` 300,000 give 1,000,000 − 900,000 = 100,000 > 0, so
    // the view shows if `runningToPremiere` is true. A null `runningToPremiere` always hides the
    // view.
    if (milliSeconds - (System.currentTimeMillis() - (videoTime ?: 0L)) > 0 && runningToPremiere == true) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("loadFromUrl")
fun loadFromUrl(view: ImageView, model: UserModel?) {
    // `with(BaseImageUtils)` brings its `displayUserPhoto` extension into scope for the
    // `ImageView`.
    with(BaseImageUtils) { view.displayUserPhoto(model?.avatarUrl) }
}

@BindingAdapter("loadUserFromUrl")
fun loadUserFromUrl(view: ImageView, url: String?) {
    with(BaseImageUtils) { view.displayUserPhoto(url) }
}

@BindingAdapter("userCompleteName")
fun setUserCompleteName(view: TextView, model: UserModel?) {
    view.text = model?.displayName
}

@BindingAdapter("userCellphone")
fun setUserCellphone(view: TextView, model: UserModel?) {
    view.text = model?.cellPhone
}

@BindingAdapter("userSubscriptionDescription")
fun setUserSubscriptionDescription(view: TextView, model: UserModel?) {
    // Only a non-null description shows the view, and it is set together with the text. A null
    // user or a null description hides the view.
    model?.carrierSubscriptionMenuDescriptionText?.also {
        view.text = it
        view.visibility = View.VISIBLE
    } ?: run { view.visibility = View.GONE }
}

@BindingAdapter("otpCodeLength")
fun setOtpCodeLength(view: OtpView, codeLength: Int) {
    // Sets how many digit cells the OTP view draws, taken from the bound code length.
    view.setItemCount(codeLength)
}

@BindingAdapter("otpCodeHint")
fun setOtpCodeHint(otpView: OtpView, codeLength: Int) {
    // The hint is one em dash per digit, so a length of 5 gives five dashes and 0 gives an empty
    // hint. A negative length makes `repeat` throw.
    otpView.setHint("\u2014".repeat(codeLength))
}

@BindingAdapter("sectionTitle")
fun setSectionTitle(
    view: TextView,
    optionGridHeader: AppListRowModel.Config.SectionList
) {
    // The order is a literal title first, then a string resource id, then hiding the view. Because
    // `also` returns its receiver, each fallback runs only when the value before it is null.
    optionGridHeader.optionSectionModel.title?.also {
        view.text = it
        view.visibility = View.VISIBLE
    } ?: optionGridHeader.optionSectionModel.titleRes?.also {
        view.visibility = View.VISIBLE
        view.text = view.resources.getString(it)
    } ?: run { view.visibility = View.GONE }
}

@BindingAdapter("seasonHeaderTitle")
fun setSeasonTitle(
    view: TextView,
    seasonHeader: AppListRowModel.SeasonListHeader
) {
    view.text = seasonHeader.seasonModel.title
}

@BindingAdapter("ispMessage")
fun setIspMessage(
    view: TextView,
    info: IspInfo?
) {
    // A null info or message leaves the previous text in place.
    info?.message?.also { view.text = it }
}

@BindingAdapter("ispImageUrl")
fun setIspImage(
    view: ImageView,
    info: IspInfo?
) {
    // A null info or a null `logoUrl` is passed on as null to `displayImage`.
    BaseImageUtils.displayImage(view, info?.logoUrl, null)
}

@BindingAdapter("sessionsAllowedCount")
fun setSessionsListTitle(
    view: TextView,
    sessionsCount: Int?
) {
    // A null count is formatted as 3 in the active-sessions message.
    view.text =
        view.context.getString(R.string.message_activity_active_sessions, sessionsCount ?: 3)
}

/**
 * The `ExclusiveModel` and `VitrineModel` overloads repeat the `VideoContent` badge checks, but
 * read the badges from `model.content`.
 */
@BindingAdapter("comingSoonFlag")
fun showComingSoon(view: ImageView, model: ExclusiveModel?) {
    view.showFlag(model?.content?.bottomBadge() == "coming_soon")
}

@BindingAdapter("isInProduction")
fun showInProductionBadge(view: ImageView, model: ExclusiveModel?) {
    view.showFlag(model?.content?.topBadge() == "in_production")
}

@BindingAdapter("isCinemaOnlineVideo")
fun showCinemaOnlineBadge(view: ImageView, model: ExclusiveModel?) {
    view.showFlag(model?.content?.topBadge() == "cinema_online")
}

@BindingAdapter("isAudioBook")
fun showAudioBookBadge(view: ImageView, model: ExclusiveModel?) {
    view.showFlag(model?.content?.topBadge() == "audio_book")
}

@BindingAdapter("isExclusiveDubbedVideo")
fun showExclusiveDubbedVideo(view: ImageView, model: ExclusiveModel?) {
    view.showFlag(model?.content?.topBadge() == "exclusive_dub")
}

@BindingAdapter("comingSoonFlag")
fun showComingSoon(view: ImageView, model: VitrineModel?) {
    view.showFlag(model?.content?.bottomBadge() == "coming_soon")
}

@BindingAdapter("freeVideoFlag")
fun showFreeVideo(view: ImageView, model: VitrineModel?) {
    view.showFlag(model?.content?.bottomBadge() == "traffic_free")
}

@BindingAdapter("freeVideoFlag")
fun showFreeVideo(view: ImageView, model: ExclusiveModel?) {
    view.showFlag(model?.content?.bottomBadge() == "traffic_free")
}

@BindingAdapter("newVideoFlag")
fun showNewVideo(view: ImageView, model: VitrineModel?) {
    view.showFlag(model?.content?.bottomBadge() == "latest")
}

@BindingAdapter("newVideoFlag")
fun showNewVideo(view: ImageView, model: ExclusiveModel?) {
    view.showFlag(model?.content?.bottomBadge() == "latest")
}

@BindingAdapter("isExclusiveDubbedVideo")
fun showExclusiveDubbedVideo(view: ImageView, model: VitrineModel?) {
    view.showFlag(model?.content?.topBadge() == "exclusive_dub")
}

@BindingAdapter("isAudioBook")
fun showAudioBookBadge(view: ImageView, model: VitrineModel?) {
    view.showFlag(model?.content?.topBadge() == "audio_book")
}

@BindingAdapter("isInProduction")
fun showInProductionBadge(view: ImageView, model: VitrineModel?) {
    view.showFlag(model?.content?.topBadge() == "in_production")
}

@BindingAdapter("isCinemaOnlineVideo")
fun showCinemaOnlineBadge(view: ImageView, model: VitrineModel?) {
    view.showFlag(model?.content?.topBadge() == "cinema_online")
}

@BindingAdapter("platformName")
fun setPlatformName(view: TextView, sessions: AppListRowModel.ActiveSessions?) {
    if (sessions != null) {
        // Shows the device brand. A null sessions row leaves the text unchanged.
        view.text = sessions.sessionModel.deviceModel.brand
    }
}

/**
 * Maps any non-zero value to true. For example, 0 gives false, while 2 and −1 both give true.
 */
fun updateState(value: Int): Boolean {
    return value != 0
}
