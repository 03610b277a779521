/*
 * Shifts the canvas before normal TextView drawing, so that the left compound drawable and the
 * text sit as one block in the horizontal middle.
 */
package com.fenvidor.matchat.zego.components.message.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose left drawable and text are centred together. */
class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {
    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        if (left != null) {
            // The whole text is measured as one line.
            val textWidth = paint.measureText(text.toString())
            val bodyWidth = textWidth + compoundDrawablePadding + left.intrinsicWidth
            canvas.save()
            // Example: with width 300, text 100, drawable padding 8 and an icon of 24, the body is
            // 132 and the shift is (300-132)/2-paddingLeft = 84-paddingLeft.
            canvas.translate((width - bodyWidth) / 2 - paddingLeft, 0f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
