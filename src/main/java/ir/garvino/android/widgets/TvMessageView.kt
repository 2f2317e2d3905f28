/*
 * Renders a status message with four states (normal, loading, error, hidden) inside a vertical,
 * centred layout. Each state sets the title and description colours and text, a state image, a
 * Lottie animation or a default progress view, and an action button. Defaults for every state are
 * read once from XML attributes during construction. After that, callers drive it through
 * updateState with either a plain state number, which uses those defaults, or a MessageModel,
 * whose own texts and image take precedence. Button clicks, animation end and animation progress
 * go to the callbacks set with setCallbacks.
 */
package ir.garvino.android.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.R
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.tv.R.layout
import ir.garvino.android.tv.databinding.ViewTvMessageBinding
import ir.garvino.android.utils.SimpleAnimatorListener
import ir.garvino.android.utils.requestFocusWithPost

@SuppressLint("CustomViewStyleable")
class TvMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Asset name passed to setAnimation; when null or empty, loading shows the default progress
     * view if no loading image is set either.
     */
    var lottieFileName : String? = null

    /**
     * Drawable ids per state; -1 means none, and the image view is then hidden unless a model
     * supplies its own image.
     */
    var normalImageRes = -1
    var loadingImageRes = -1
    var errorImageRes = -1

    /**
     * Colours are ARGB; the literals exceed Int range as Long values, so toInt() keeps the bit
     * pattern and the 0xff opaque alpha.
     */
    @ColorInt
    var titleNormalColor: Int = 0xfff0f0f0.toInt()
    @ColorInt
    var titleLoadingColor: Int = 0xfff0f0f0.toInt()
    @ColorInt
    var titleErrorColor: Int = 0xfff0f0f0.toInt()
    @ColorInt
    var descNormalColor: Int = 0xffe9e9e9.toInt()
    @ColorInt
    var descLoadingColor: Int = 0xffe9e9e9.toInt()
    @ColorInt
    var descErrorColor: Int = 0xffe9e9e9.toInt()
    @ColorInt
    var buttonTextColor: Int = 0xff1c1c1c.toInt()

    /**
     * Per-state texts used only by updateState(Int); a null entry hides the matching text view in
     * that state.
     */
    var titleNormal: CharSequence? = null
    var titleLoading: CharSequence? = null
    var titleError: CharSequence? = null

    var descNormal: CharSequence? = null
    var descLoading: CharSequence? = null
    var descError: CharSequence? = null

    var buttonText: String? = null

    /**
     * Receives button clicks, animation end and animation progress; all calls are skipped while it
     * is null.
     */
    private var externalCallbacks: MessageView.Callbacks? = null
    // -1 repeats forever, 0 plays once
    var animationRepeatCount = -1

    private lateinit var binding: ViewTvMessageBinding

    /**
     * Last model given to updateState(MessageModel?), handed back on button clicks; a null call
     * clears it.
     */
    private var messageModel: MessageModel? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Inflates and attaches the layout first, because setAttributes writes to binding.button
        // and may render a state.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layout.view_tv_message,
            this,
            true
        )
        // Starts hidden; an mv_state attribute read next can make it visible again.
        visibility = GONE
        setAttributes(attrs)
        // Hands this instance to the layout's binding variable, so the layout's expressions can
        // reach this view.
        binding.setMessageView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the Lottie animation once the view leaves the window, so it no longer plays or
        // reports progress.
        binding.animation.cancelAnimation()
    }

    /**
     * A null model only clears the stored model and leaves the view as it is. Otherwise colours
     * and the fallback image come from this view's settings for the state, while texts and the
     * button come only from the model.
     */
    fun updateState(messageModel: MessageModel?){
        this.messageModel = messageModel
        messageModel?.let {
            var progressVisibility = View.GONE
            val visibility = when (messageModel.state) {

                0 -> { // normal
                    updateTextColors(titleNormalColor, descNormalColor)
                    updateIcon(messageModel.imageRes, normalImageRes)
                    View.VISIBLE
                }

                2 -> { // error
                    updateTextColors(titleErrorColor, descErrorColor)
                    updateIcon(messageModel.imageRes, errorImageRes)
                    View.VISIBLE
                }

                // The progress check looks only at loadingImageRes and lottieFileName, so an image
                // supplied by the model does not suppress it.
                1 -> { // loading
                    updateTextColors(titleLoadingColor, descLoadingColor)
                    updateIcon(messageModel.imageRes, loadingImageRes)
                    // the default progress is shown only when neither a loading icon nor an animation is set
                    if (loadingImageRes == -1 && lottieFileName.isNullOrEmpty()) {
                        progressVisibility = View.VISIBLE
                    }
                    View.VISIBLE
                }

                3 -> { // hidden
                    View.GONE
                }

                else -> {
                    View.VISIBLE
                }
            }

            binding.textTitle.updateState(messageModel.titleText, messageModel.titleTextRes)
            binding.textDescription.updateState(messageModel.descriptionText, messageModel.descriptionTextRes)

            binding.button.updateState(messageModel.buttonText, messageModel.buttonTextRes)

            // Plays the animation only for state 1 with a non-null file name; every other state
            // hides it.
            binding.animation.updateState(messageModel.state,lottieFileName)
            this.visibility = visibility

            binding.progress.visibility = progressVisibility
            // Moves focus to the button whenever it is shown, so D-pad users land on the action.
            if (binding.button.visibility == View.VISIBLE) {
                binding.button.requestFocus()
            }
        }
    }

    fun setCallbacks(externalCallbacks: MessageView.Callbacks) {
        this.externalCallbacks = externalCallbacks
    }

    /**
     * Reacts only to the view with id R.id.button and forwards the stored model, which may be
     * null.
     */
    fun onClick(view: View){
        when(view.id){
            R.id.button -> {
                externalCallbacks?.onButtonClicked(messageModel)
            }
        }
    }

    fun updateTextColors(
        @ColorInt titleColor: Int,
        @ColorInt descColor: Int
    ) {
        binding.textTitle.setTextColor(titleColor)
        binding.textDescription.setTextColor(descColor)
    }

    /**
     * The model's image wins unless it is -1. For example, imgRes -1 with errorImageRes set shows
     * the error image, and if both are -1 the image view is hidden.
     */
    fun updateIcon(
        @DrawableRes imgRes: Int,
        @DrawableRes customImageRes: Int,
    ) {
        binding.image.updateState(if (imgRes == -1) customImageRes else imgRes)
    }

    /**
     * Declared as a member extension, so it can read animationRepeatCount, externalCallbacks and
     * binding. It is only called on binding.animation.
     */
    fun LottieAnimationView.updateState(state: Int, jsonName: String?) {
        if (state == 1 && jsonName != null) {
            this.visibility = View.VISIBLE
            setAnimation(jsonName)
            repeatCount = animationRepeatCount
            // Clears earlier listeners before adding new ones, so repeated loading states do not
            // stack duplicate callbacks.
            binding.animation.removeAllAnimatorListeners()
            binding.animation.removeAllUpdateListeners()
            binding.animation.addAnimatorListener(object :SimpleAnimatorListener(){
                override fun onAnimationEnd(animation: Animator) {
                    externalCallbacks?.onAnimationEnd()
                }
            })
            binding.animation.addAnimatorUpdateListener { valueAnimator ->
                externalCallbacks?.onAnimationProgress(valueAnimator.animatedValue as? Float)
            }
            playAnimation()
        } else {
            this.visibility = View.GONE
        }
    }

    fun AppCompatImageView.updateState(@DrawableRes res: Int) {
        if (res == -1) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            this.setImageResource(res)
        }
    }

    /**
     * A non-null string wins over the resource id. With str null and res -1 the view is hidden;
     * with str null and res set, the resource text is shown.
     */
    fun TextView.updateState(str: CharSequence? = null, @StringRes res: Int = -1) {
        this.visibility = if (str != null) {
            this.text = str
            View.VISIBLE
        } else {
            if (res == -1) {
                View.GONE
            } else {
                this.setText(res)
                View.VISIBLE
            }
        }
    }

    fun Button.updateState(str: CharSequence? = null, @StringRes res: Int = -1) {
        this.visibility = if (str != null) {
            this.setText(str)
            View.VISIBLE
        } else {
            if (res == -1) {
                View.GONE
            } else {
                this.setText(res)
                View.VISIBLE
            }
        }
    }

    /**
     * Reads only attributes present in XML. Absent ones keep their field defaults, and nothing
     * happens when attrs is null.
     */
    private fun setAttributes(attrs: AttributeSet?) {
        var lastState : Int? = null

        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.MessageView
            )

            val attributesCount = array.indexCount
            for (i in 0 until attributesCount) {
                val index = array.getIndex(i)

                // Texts, colours and images are stored for later state rendering; only the
                // button's background and size are applied at once.
                if (index == R.styleable.MessageView_mv_animation_file) {
                    lottieFileName = array.getString(index)
                } else if (index == R.styleable.MessageView_mv_title_normal) {
                    titleNormal = array.getString(index)
                } else if (index == R.styleable.MessageView_mv_title_loading) {
                    titleLoading = array.getString(index)
                } else if (index == R.styleable.MessageView_mv_title_error) {
                    titleError = array.getString(index)
                } else if (index == R.styleable.MessageView_mv_desc_normal) {
                    descNormal = array.getString(index)
                } else if (index == R.styleable.MessageView_mv_desc_loading) {
                    descLoading = array.getString(index)
                } else if (index == R.styleable.MessageView_mv_desc_error) {
                    descError = array.getString(index)
                } else if (index == R.styleable.MessageView_mv_button_text) {
                    buttonText = array.getString(index)
                } else if (index == R.styleable.MessageView_mv_title_color_normal) {
                    titleNormalColor = array.getColor(index, titleNormalColor)
                } else if (index == R.styleable.MessageView_mv_title_color_loading) {
                    titleLoadingColor = array.getColor(index, titleLoadingColor)
                } else if (index == R.styleable.MessageView_mv_title_color_error) {
                    titleErrorColor = array.getColor(index, titleErrorColor)
                } else if (index == R.styleable.MessageView_mv_desc_color_normal) {
                    descNormalColor = array.getColor(index, descNormalColor)
                } else if (index == R.styleable.MessageView_mv_desc_color_loading) {
                    descLoadingColor = array.getColor(index, descLoadingColor)
                } else if (index == R.styleable.MessageView_mv_desc_color_error) {
                    descErrorColor = array.getColor(index, descErrorColor)
                } else if (index == R.styleable.MessageView_mv_button_text_color) {
                    buttonTextColor = array.getColor(index, this.buttonTextColor)
                } else if (index == R.styleable.MessageView_mv_image_normal) {
                    normalImageRes = array.getResourceId(index, -1)
                } else if (index == R.styleable.MessageView_mv_image_loading) {
                    loadingImageRes = array.getResourceId(index, -1)
                } else if (index == R.styleable.MessageView_mv_image_error) {
                    errorImageRes = array.getResourceId(index, -1)
                } else if (index == R.styleable.MessageView_mv_button_background) {
                    binding.button.setBackgroundResource(array.getResourceId(index, -1))
                } else if (index == R.styleable.MessageView_mv_button_width) {
                    // The 100 and 40 pixel fallbacks apply only if the value cannot be resolved,
                    // since only present indices are visited.
                    binding.button.width = array.getDimensionPixelOffset(index, 100)
                } else if (index == R.styleable.MessageView_mv_button_height) {
                    binding.button.height = array.getDimensionPixelOffset(index, 40)
                } else if (index == R.styleable.MessageView_mv_state) {
                    lastState = array.getInt(index, 3)
                } else if (index == R.styleable.MessageView_mv_repeat_animation) {
                    // Maps the boolean to Lottie's repeat count: true gives INFINITE (-1), false
                    // plays once (0).
                    animationRepeatCount = if (array.getBoolean(index,true)) ValueAnimator.INFINITE else 0
                }
            }

            // Applied after the loop so the final colour is used whatever order the attributes
            // come in.
            binding.button.setTextColor(buttonTextColor)

            // The state is rendered only after every attribute is read, so it uses the final
            // texts, colours and images. If mv_state is absent, the view stays hidden.
            lastState?.let { nonNullLastState ->
                updateState(nonNullLastState)
            }
            array.recycle()
        }
    }

    /**
     * Renders a state from the XML defaults only, with no model involved.
     */
    fun updateState(state: Int) {
        var progressVisibility = View.GONE
        val visibility = when (state) {

            0 -> { // normal
                updateTextColors(titleNormalColor, descNormalColor)
                binding.textTitle.updateState(titleNormal)
                binding.textDescription.updateState(descNormal)
                binding.image.updateState(normalImageRes)
                View.VISIBLE
            }

            2 -> { // error
                updateTextColors(titleErrorColor, descErrorColor)
                binding.textTitle.updateState(titleError)
                binding.textDescription.updateState(descError)
                binding.image.updateState(errorImageRes)
                View.VISIBLE
            }

            1 -> { // loading
                updateTextColors(titleLoadingColor, descLoadingColor)
                // the default progress is shown only when neither a loading icon nor an animation is set
                if (loadingImageRes == -1 && lottieFileName.isNullOrEmpty()) {
                    progressVisibility = View.VISIBLE
                }
                binding.textTitle.updateState(titleLoading)
                binding.textDescription.updateState(descLoading)
                binding.image.updateState(loadingImageRes)
                View.VISIBLE
            }

            3 -> { // hidden
                View.GONE
            }

            else -> {
                View.VISIBLE
            }
        }

        binding.animation.updateState(state, lottieFileName)

        // Called with no arguments, so the button is hidden in this path.
        binding.button.updateState()

        this.visibility = visibility

        binding.progress.visibility = progressVisibility

        if (binding.button.visibility == View.VISIBLE) {
            binding.button.requestFocus()
        }
    }

    /**
     * Focuses the button only when it is shown, using the requestFocusWithPost helper.
     */
    public fun setFocus(){
        if (binding.button.visibility == View.VISIBLE) {
            binding.button.requestFocusWithPost()
        }
    }
}
