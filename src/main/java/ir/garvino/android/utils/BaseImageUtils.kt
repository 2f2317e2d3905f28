/*
 * Loads remote images into ImageViews with Glide, first turning each url into a sized one through
 * CoreConnectionUtils.getProperImageUrl. The display functions differ in scaling: cover and plain
 * images are cropped or fitted, rounded images use the shared MultiTransformation values, and
 * person photos are circle-cropped. Most requests cross-fade and load the placeholder resource as
 * a center-cropped thumbnail while the real image arrives.
 */
package ir.garvino.android.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.elsazo.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import ir.garvino.android.CoreApplication

import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

object BaseImageUtils {

    /**
     * The radius is lazy, so the dimension is read on first use. The transformations below are
     * eager properties that read it while the object initializes, so CoreApplication.application
     * must already be set when this object is first touched.
     */
    val imageCornerRadius: Int by lazy {
        CoreApplication.application.resources.getDimension(R.dimen.app_corner_radius_small).toInt()
    }

    val imageCornerRadiusLarge: Int by lazy {
        CoreApplication.application.resources.getDimension(R.dimen.app_corner_radius).toInt()
    }

    /**
     * CenterCrop runs first, then the corners are rounded with this radius and zero margin, so the
     * corners are cut from the cropped bitmap rather than from the source.
     */
    val roundedCornersTransformation: MultiTransformation<Bitmap> =
        MultiTransformation(CenterCrop(), RoundedCornersTransformation(imageCornerRadius, 0, CornerType.ALL))

    val roundedCornersLargeTransformation: MultiTransformation<Bitmap> =
        MultiTransformation(CenterCrop(), RoundedCornersTransformation(imageCornerRadiusLarge, 0, CornerType.ALL))

    val topRoundedCornersTransformation: MultiTransformation<Bitmap> =
        MultiTransformation(CenterCrop(), RoundedCornersTransformation(imageCornerRadius, 0, CornerType.TOP))

    fun displayCoverImage(imageView: ImageView, url: String?, fullScreenWidth: Int?, placeHolderRes: Int) {
        // The request is scoped to the ImageView, so it follows that view's lifecycle. The
        // placeholder thumbnail is loaded through the application context instead.
        Glide.with(imageView)
            .load(CoreConnectionUtils.getProperImageUrl(url, fullScreenWidth?.toInt()))
            .transition(
                withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            )
            .thumbnail(
                Glide.with(CoreApplication.application)
                    .load(placeHolderRes)
                    .centerCrop()
            )
            .centerCrop()
            .into(imageView)
    }

    /**
     * use from display any image
     * @param imageView
     * @param url
     * @param fullScreenWidth
     * @param placeHolderRes shown instead of the image when the url is blank, -1 for none
     */
    fun displayImage(imageView: ImageView, url: String?, fullScreenWidth: Int?, placeHolderRes: Int = -1) {
        val properImageUrl = CoreConnectionUtils.getProperImageUrl(url, fullScreenWidth)
        // A blank sized url never reaches Glide. The view gets the placeholder directly, or its
        // drawable is cleared when placeHolderRes is -1, so no earlier image stays visible.
        if (properImageUrl.isBlank()) {
            if (placeHolderRes != -1) {
                imageView.setImageResource(placeHolderRes)
            } else {
                imageView.setImageDrawable(null)
            }
            return
        }
        // fitCenter keeps the whole image, ARGB_8888 keeps full color depth, and SIZE_ORIGINAL
        // decodes at the source size rather than the view's size.
        var builder: RequestBuilder<Drawable> = Glide
            .with(imageView)
            .load(properImageUrl)
            .apply(RequestOptions().fitCenter().format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL))
            .transition(
                withCrossFade(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            )
            .thumbnail(
                Glide.with(CoreApplication.application)
                    .load(placeHolderRes)
                    .centerCrop()
            )

        // Placeholder and error images are set only for a real resource, so -1 is never passed to
        // them.
        if (placeHolderRes != -1) {
            builder = builder.placeholder(placeHolderRes).error(placeHolderRes)
        }
        builder.into(imageView)
    }


    /**
     * @param imageView
     * @param url
     * @param fullScreenWidth
     * @param topRounded whether corners are round on just top or from all sides
     * @param placeHolderRes default value is cardBackground
     */
    fun displayRoundedCornerImage(
        imageView: ImageView,
        url: String?,
        fullScreenWidth: Int?,
        topRounded: Boolean = false,
        placeHolderRes: Int = R.color.cardBackground
    ) {
        // The load is posted to run after the view's pending work, and it is skipped entirely when
        // isValidContextForGlide is false.
        imageView.post {
            CoreApplication.application.let { appContext ->
                if (appContext.isValidContextForGlide) {
                    // The application context ties this request to no activity or fragment
                    // lifecycle. DiskCacheStrategy.DATA caches only the downloaded source, so the
                    // corner transformation is applied again from that data on each load.
                    Glide.with(appContext)
                        .load(CoreConnectionUtils.getProperImageUrl(url, fullScreenWidth))
                        .transition(
                            withCrossFade(
                                DrawableCrossFadeFactory.Builder()
                                    .setCrossFadeEnabled(true)
                                    .build()
                            )
                        )
                        .apply(RequestOptions.bitmapTransform(if (topRounded) topRoundedCornersTransformation else roundedCornersTransformation))
                        .thumbnail(
                            Glide.with(appContext).load(placeHolderRes)
                                .centerCrop()
                        )
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(imageView)
                }
            }
        }
    }

    fun displayPersonPhoto(imageView: ImageView, url: String?, fullScreenWidth: Int?, placeHolderRes: Int) {
        // circleCropTransform makes the photo round, and the placeholder resource shows while it
        // loads.
        Glide.with(imageView)
            .load(CoreConnectionUtils.getProperImageUrl(url, fullScreenWidth))
            .transition(withCrossFade())
            .placeholder(placeHolderRes)
            .apply(
                RequestOptions.circleCropTransform()
            )
            .into(imageView)
    }

    /**
     * This extension is declared inside the object, so callers need the object in scope. It fixes
     * the avatar placeholder and a width of 40 passed through properImageWidth.
     */
    fun ImageView.displayUserPhoto(url: String?) {
        val phUserAvatar = R.drawable.ph_user_avatar
        displayPersonPhoto(this, url, 40.properImageWidth, phUserAvatar)
    }
}
