/*
 * Draws a vertical strip of index characters and lets the user pick one by touching or dragging.
 * The height, minus verticalMargin at the top and at the bottom, is split evenly among the LETTERS
 * characters. onDraw and selectByY use the same split, so the drawn letters and the touch hit test
 * line up. A touch inside the strip updates selectedIndex, redraws a circle under that letter and
 * calls onIndexChanged. Every down or move event also reports the index through onTouchMove, and
 * every up or cancel event through onTouchUp. The index passed to those two is null until a touch
 * has landed inside.
 */
package com.cyriria.mutil.widgets.fastscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.cyriria.mutil.R

class IndexScrollBar : View {

    companion object {
        // 字母表（含 # 表示末尾项）
        private val LETTERS: String = "✩ABCDEFGHIJKLMNOPQRSTUVWXYZ#"
        fun getIndexLetters(): String = LETTERS
        val letters: String get() = LETTERS
    }

    private val basePaint = android.graphics.Paint()
    private val textPaint: TextPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    private val indicatorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val verticalMargin = SizeUtils.dp2px(20f)
    private val horizontalPadding = SizeUtils.dp2px(4F)

    interface IndexListener {
        fun onIndexChanged(index: Int)
        fun onTouchMove(index: Int?)
        fun onTouchUp(index: Int?)
    }

    /**
     * Receives selection changes and touch move and release events; when it is null, events are
     * simply not reported.
     */
    var positionSelected: IndexListener? = null

    private var selectedIndex: Int? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        textPaint.color = ContextCompat.getColor(
            context, R.color.p0
        )
        indicatorPaint.color = ContextCompat.getColor(
            context, R.color.s0
        )
    }

    private fun selectByY(y: Int) {
        val effectiveHeight = height - verticalMargin * 2
        val itemHeight = effectiveHeight / LETTERS.length
        // Example: with a margin of 60px and a height of 900px, the usable height is 780 and
        // itemHeight is 780/28 = 27. A touch at y = 120 then gives (120-60)/27 = 2, which is B.
        val idx = (y - verticalMargin) / itemHeight
        selectedIndex = idx

        // Integer division leaves spare pixels at the bottom. With the numbers above, y = 839
        // gives index 28, so the value is clamped to the last character.
        selectedIndex = idx.coerceAtMost((LETTERS.length - 1))
        positionSelected?.onIndexChanged(selectedIndex!!)
        invalidate()
    }

    /**
     * Moves the highlight from code without calling the listener.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index.coerceAtMost((LETTERS.length - 1))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The text size equals the strip's inner width, and textHeight reuses that value to centre
        // each letter in its slot.
        textPaint.textSize = (width - horizontalPadding * 2).toFloat()

        val effectiveHeight = height - verticalMargin * 2
        val itemHeight = effectiveHeight / LETTERS.length
        val textHeight = width - horizontalPadding * 2

        for (i in LETTERS.indices) {
            val top = verticalMargin + i * itemHeight + (itemHeight - textHeight) / 2
            val centerX = width / 2f
            // Offsetting by half of ascent plus descent centres the glyph vertically on top.
            val baseline = top - (textPaint.descent() + textPaint.ascent()) / 2f
            if (i == selectedIndex) {
                val radius = (width - horizontalPadding) / 2f
                // The circle is drawn before the text so the letter stays on top of it.
                canvas.drawCircle(centerX, baseline - radius / 2F, radius, indicatorPaint)
            }
            canvas.drawText("${LETTERS[i]}", centerX, baseline, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_CANCEL -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Touches outside the strip leave the selection unchanged but still report the
                // last selectedIndex below.
                if (x >= 1 && x < width) {
                    if (y >= verticalMargin && y < height - verticalMargin) {
                        selectByY(event.y.toInt())
                    }
                }
                if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
                    positionSelected?.onTouchMove(selectedIndex)
                } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                    positionSelected?.onTouchUp(selectedIndex)
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view after the down
        // event.
        return true
    }
}
