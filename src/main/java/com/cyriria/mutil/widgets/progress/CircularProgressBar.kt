/*
 * Draws a grey full ring and, over it, a blue arc covering progress/max of a turn. The progress
 * setter clamps the value to 0..max and schedules a redraw through postInvalidate rather than
 * invalidate.
 */
package com.cyriria.mutil.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring-shaped progress bar (DialogClearmemoryBinding): a grey track with the reached part of the
 * ring drawn over it. progress may be set from any thread.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var max = 100

    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            postInvalidate()
        }

    private val strokeWidth = 4 * resources.displayMetrics.density
    private val trackPaint = paint(Color.rgb(204, 204, 204))
    private val progressPaint = paint(Color.rgb(66, 145, 241))
    private val bounds = RectF()

    private fun paint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = color
        it.style = Paint.Style.STROKE
        it.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        // Half the stroke is inset on every side because a stroke is centred on the oval's edge,
        // so this keeps the whole ring inside the padding.
        val inset = strokeWidth / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawOval(bounds, trackPaint)
        // Starting at -90 degrees puts zero at twelve o'clock; progress 25 of max 100 sweeps 90
        // degrees clockwise to three o'clock.
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, progressPaint)
    }
}
