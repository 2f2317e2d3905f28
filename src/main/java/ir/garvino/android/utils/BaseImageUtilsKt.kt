/*
 * Collects ImageView extension functions that each load an image url into the view through
 * BaseImageUtils. Each one picks a display style (person photo, cover, rounded corner or plain), a
 * placeholder resource and a requested width. Every width comes from the properImageWidth
 * extension, which maps a small integer code to a width or to null. Separate helpers play an
 * animated image with Glide directly, toggle visibility from a nullable flag, and tell whether a
 * Context can still start a Glide load.
 */
@file:JvmName("BaseImageUtilsKt")

package ir.garvino.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elsazo.core.R

//Artists
fun ImageView.displayArtistPhoto(url: String?, hasPlaceHolder: Boolean = true) {
    // When hasPlaceHolder is false, -1 is passed in place of the artist placeholder resource; the
    // width here is 40.properImageWidth, which is 200.
    BaseImageUtils.displayPersonPhoto(
        this,
        url,
        40.properImageWidth,
        if (hasPlaceHolder) R.drawable.ph_artist else -1
    )
}

fun ImageView.displayArtistCoverImage(url: String?) {
    BaseImageUtils.displayCoverImage(
        this,
        url,
        41.properImageWidth,
        R.drawable.ph_single_cover_default
    )
}

fun ImageView.displayCommenterPhoto(url: String?, placeHolderRes: Int = R.drawable.ic_commenter_avatar) {
    // Callers may override the placeholder; it defaults to the commenter avatar drawable, and code
    // 40 gives the same width 200 as artist photos.
    BaseImageUtils.displayPersonPhoto(this, url, 40.properImageWidth, placeHolderRes)
}
//Categories
fun ImageView.displayCategoryImage(url: String?) {
    BaseImageUtils.displayRoundedCornerImage(this, url, 30.properImageWidth, placeHolderRes = R.drawable.ph_single_cover_default)
}

fun ImageView.displayCategoryCoverImage(url: String?) {
    BaseImageUtils.displayCoverImage(this, url, 31.properImageWidth, R.drawable.ph_single_cover_default)
}

fun ImageView.displayCategoryDetailCoverImage(url: String?) {
    BaseImageUtils.displayCoverImage(this, url, 32.properImageWidth, R.drawable.ph_single_cover_default)
}
//Tags
fun ImageView.displayTagCoverImage(url: String?) {
    BaseImageUtils.displayCoverImage(this, url, 101.properImageWidth, R.drawable.ph_single_cover_default)
}

fun ImageView.displayFranchiseImage(url: String?) {
    // No placeholder argument is given, so the default of displayRoundedCornerImage applies; code
    // 130 maps to width 500.
    BaseImageUtils.displayRoundedCornerImage(this, url, 130.properImageWidth)
}
//Exclusive
fun ImageView.displayExclusiveImage(url: String?) {
    BaseImageUtils.displayRoundedCornerImage(this, url, 200.properImageWidth, placeHolderRes = R.drawable.ph_exclusive_default)
}

fun ImageView.displayExclusiveLogoImage(url: String?) {
    BaseImageUtils.displayImage(this, url, 230.properImageWidth)
}
//Show
fun ImageView.displayPoster(url: String?, shouldApplyCircularTransFormation: Boolean) {
    // The boolean is forwarded as topRounded; code 10 maps to width 300, which displayPlayerPoster
    // also uses.
    BaseImageUtils.displayRoundedCornerImage(this, url, 10.properImageWidth, placeHolderRes = R.drawable.ph_poster_default, topRounded = shouldApplyCircularTransFormation)
}

fun ImageView.displayVideoCover(url: String?) {
    BaseImageUtils.displayCoverImage(this, url, 11.properImageWidth, R.drawable.ph_poster_default)
}

fun ImageView.displayDetailVideoCover(url: String?) {
    BaseImageUtils.displayCoverImage(this, url, 12.properImageWidth, R.drawable.ph_single_cover_default)
}

fun ImageView.displayLandScapePoster(url: String?) {
    BaseImageUtils.displayImage(this, url, 110.properImageWidth, R.drawable.ph_landscape_poster_default)
}
//PromotedVideos
fun ImageView.displayVitrineCoverImage(url: String?) {
    BaseImageUtils.displayRoundedCornerImage(this, url, 210.properImageWidth, placeHolderRes = R.drawable.ph_promoted_default)
}
fun ImageView.displayPromotedVideo(url: String?) {
    BaseImageUtils.displayRoundedCornerImage(this, url, 120.properImageWidth, placeHolderRes = R.drawable.ph_promoted_default)
}
//Players
fun ImageView.displayPlayerPoster(url: String?, shouldApplyCircularTransFormation: Boolean) {
    // Passes the transparent system color instead of a poster drawable as the placeholder
    // resource.
    BaseImageUtils.displayRoundedCornerImage(this, url, 10.properImageWidth, placeHolderRes = android.R.color.transparent, topRounded = shouldApplyCircularTransFormation)
}
//generics
fun ImageView.displayContentLogo(url: String?) {
    BaseImageUtils.displayImage(this, url, 220.properImageWidth)
}

fun ImageView.displayMainSliderPoster(url: String?) {
    BaseImageUtils.displayImage(this, url, 50.properImageWidth)
}

fun ImageView.displayMainSliderCover(url: String?) {
    // Code 50 resolves to UiUtils.deviceWidth when read, not to a fixed width;
    // displayMainSliderPoster uses the same code.
    BaseImageUtils.displayRoundedCornerImage(this, url, 50.properImageWidth, placeHolderRes = R.drawable.ph_tv_main_slider_default)
}

fun ImageView.displayWatermark(url: String?) {
    BaseImageUtils.displayImage(this, url, 140.properImageWidth)
}

/**
 * Plays the animated image at [url], such as the install help animation.
 */
fun ImageView.loadGifUrl(url: String) {
    // The url goes to Glide unchanged, without a width from properImageWidth.
    Glide.with(this).asGif().load(url).into(this)
}

fun ImageView.showFlag(flag: Boolean?) {
    // Only true shows the view; false and null both set GONE, which also removes the view from
    // layout.
    visibility = if (flag == true) View.VISIBLE else View.GONE
}

/**
 * The JvmName lets Java callers call properImageWidth(int) instead of the default getter name.
 */
@get:JvmName("properImageWidth")
val Int.properImageWidth: Int?
    get() = when (this) {
        // Codes are matched exactly, and any unlisted code, such as 15 or 0, returns null; several
        // codes share a width, for example 11, 12, 13, 21 and 110 all give 880.
        10 -> 300
        11, 12, 13 -> 880
        14 -> 300
        20 -> 250
        21 -> 880
        30 -> 250
        31, 32 -> 880
        40 -> 200
        41 -> 880
        // This is the only entry computed on each read instead of being a constant.
        50 -> UiUtils.deviceWidth

        60 -> 200
        70 -> 150
        80 -> 276
        81 -> 880
        90 -> 180
        100 -> 360
        101 -> 880
        110 -> 880
        120 -> 880
        130 -> 500
        140 -> 180
        150 -> 100
        160 -> 300
        170 -> 150
        180 -> 220
        190 -> 100
        200 -> 250
        210 -> 300
        220 -> 300
        230 -> 300
        else -> null
    }

/**
 * Null is never valid; an Activity counts only while it is neither finishing nor destroyed, and
 * any other non-null Context, such as the application context, always counts.
 */
val Context?.isValidContextForGlide: Boolean
    get() = if (this is Activity) !isDestroyed && !isFinishing else this != null
