/*
 * Draws a horizontal bar as two rectangles: a full-size background, then an active fill whose
 * width is the progress percentage of the view width.
 */
package ir.garvino.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.elsazo.core.R

class CustomProgressBarHistory(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#5C5C5C")
    }

    var activePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.accent)
    }

    /**
     * Treated as a percentage and not clamped, so values above 100 draw past the view width.
     * Assigning it directly does not redraw, unlike setupProgress.
     */
    var progress: Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), backgroundPaint)
        // The math is done in floats, so a 200 px wide view at progress 45 fills 90 px.
        canvas.drawRect(0.0f, 0.0f, width.toFloat() * progress / 100, height.toFloat(), activePaint)
    }

    fun setupProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setActiveColor(color: Int) {
        activePaint.color = color
        invalidate()
    }
}
