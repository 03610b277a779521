/*
 * Draws a three-bar level indicator whose bars rise and fall without end. Three reversing,
 * endlessly repeating animators with different durations each write a height ratio into a field
 * and invalidate the view. onDraw then reads those ratios to size rounded bars that stand on the
 * bottom edge around the horizontal center. The view starts the animators itself when it is
 * attached while visible, and cancels them when it is detached.
 */
package com.fenvidor.matchat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.dp

class PlayingView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val barWidth: Float = 2.dp.toFloat()

    private val radius = 5.dp.toFloat()
    private val gap = 1.dp.toFloat()
    private val paint = Paint()

    /**
     * Each bar swings between its own fractions of the view height; for example, the middle bar
     * moves from 20% to 80%.
     */
    private val middleAnimator = ValueAnimator.ofFloat(0.2f, 0.8f)
    private val leftAnimator = ValueAnimator.ofFloat(0.2f, 0.5f)
    private val rightAnimator = ValueAnimator.ofFloat(0.3f, 0.7f)

    /**
     * These start values match each animator's first value, so bars drawn before start() already
     * sit at their lowest height.
     */
    private var middleBarRatio = 0.2f
    private var leftBarRatio = 0.2f
    private var rightBarRatio = 0.3f

    var bgColor: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PlayingView)
        // A value of zero means the attribute is unset, so a fully transparent color also falls
        // back to white below.
        this.bgColor = array.getColor(R.styleable.PlayingView_my_bg_color, 0x000)

        paint.isAntiAlias = true
        if (bgColor != 0x000) {
            paint.color = bgColor
        } else {
            paint.color = Color.WHITE
        }

        middleAnimator.apply {
            duration = 250
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                middleBarRatio = it.animatedValue as Float
                invalidate()
            }
        }

        leftAnimator.apply {
            duration = 400
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                leftBarRatio = it.animatedValue as Float
                invalidate()
            }
        }

        rightAnimator.apply {
            duration = 320
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                rightBarRatio = it.animatedValue as Float
                invalidate()
            }
        }
    }

    // Three bottom-aligned bars whose heights follow the animated ratios
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // At density 1 on a 40-px-wide view, the middle bar spans 19 to 21, the left bar 16 to 18
        // and the right bar 22 to 24, with a 1-px gap between neighbours; measuredWidth / 2 uses
        // integer division.
        val middleLeft = measuredWidth / 2 - barWidth / 2
        // The top is measured down from the full height, so a ratio of 0.2 on 100 px gives a top
        // of 80 and a bar 20 px tall.
        val middleTop = (measuredHeight - middleBarRatio * measuredHeight)
        val middleBottom = measuredHeight.toFloat()
        val middleRight = middleLeft + barWidth

        canvas.drawRoundRect(middleLeft, middleTop, middleRight, middleBottom, radius, radius, paint)


        val leftLeft = measuredWidth / 2 - barWidth * 1.5f - gap
        val leftTop = measuredHeight - leftBarRatio * measuredHeight
        val leftBottom = measuredHeight.toFloat()
        val leftRight = leftLeft + barWidth
        canvas.drawRoundRect(leftLeft, leftTop, leftRight, leftBottom, radius, radius, paint)

        val rightLeft = measuredWidth / 2 + barWidth * 0.5f + gap
        val rightTop = measuredHeight - rightBarRatio * measuredHeight
        val rightBottom = measuredHeight.toFloat()
        val rightRight = rightLeft + barWidth
        canvas.drawRoundRect(rightLeft, rightTop, rightRight, rightBottom, radius, radius, paint)

    }

    fun start() {
        middleAnimator.start()
        leftAnimator.start()
        rightAnimator.start()
    }

    /**
     * Cancelling freezes the bars at their current heights, and the next start() runs each
     * animator from its first value again.
     */
    fun stop() {
        middleAnimator.cancel()
        leftAnimator.cancel()
        rightAnimator.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view that is attached while hidden stays still until start() is called.
        if (visibility == VISIBLE) {
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

}
