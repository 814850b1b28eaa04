/*
 * Lays out, left to right inside the padding: the reached bar, a gap, the percentage text, a gap,
 * then the unreached bar. The reached length is progress/max of the width left after the text and
 * both gaps, so the label travels along the bar. The view's height comes from the text's font
 * metrics.
 */
package com.cyriria.mutil.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal progress bar that draws its percentage as a number where the reached part ends
 * (the download dialogs: DialogDownloadProgressBinding, ProgressDialogHelper). progress may be set
 * from any thread.
 */
class NumberProgressBar @JvmOverloads constructor(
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

    private val density = resources.displayMetrics.density
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(66, 145, 241) }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(204, 204, 204) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = reachedPaint.color
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One line of text plus vertical padding, which the 2dp bar fits inside; resolveSize lets
        // an exact or smaller parent spec override it.
        val height = (textPaint.descent() - textPaint.ascent()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val text = "$progress%"
        val textWidth = textPaint.measureText(text)
        val gap = 4 * density
        val barHeight = 2 * density
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        // For example, a 300px track, 30px of text and 8px gaps leave 254px, so progress 50 of max
        // 100 ends the reached bar at left + 127.
        val reachedEnd = left + (right - left - textWidth - gap * 2) * progress / max
        canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        // Ascent is negative, so subtracting half of descent plus ascent puts the text's vertical
        // middle on centerY.
        canvas.drawText(text, reachedEnd + gap, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = reachedEnd + textWidth + gap * 2
        // At 100 the unreached start lands exactly on right, so the grey bar is skipped instead of
        // being drawn with zero or negative width.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint)
        }
    }
}
