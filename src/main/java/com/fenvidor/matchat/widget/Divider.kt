/*
 * A view that paints white and draws a one-pixel horizontal line across its vertical middle, inset
 * by the start and end padding.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.color

/**
 *
 * 描述：自定义分割线
 */
class Divider : View{

	constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

	private val paint = Paint()


	init {
		// This is read once during construction. A plain XML background color becomes the line
		// color; otherwise the e8 color resource is used.
		if (background is ColorDrawable) {
			paint.color = (background as ColorDrawable).color
		} else {
			paint.color = context.color(R.color.e8)
		}
		paint.style = Paint.Style.FILL
		paint.strokeWidth = 1f
	}

	override fun draw(canvas: Canvas?) {
		super.draw(canvas)
		// The white fill covers what super drew, so a background only chooses the line color.
		canvas?.drawColor(Color.WHITE)
		// For example, a height of 10 puts the line at y 5.
		val y = measuredHeight / 2.toFloat()
		canvas?.drawLine(paddingStart.toFloat(), y, (measuredWidth - paddingEnd).toFloat(), y, paint)
	}


}
