/*
 * Works at measure time only. One side comes from the incoming measure spec, and the other is
 * computed from the ratio and forced EXACTLY before FrameLayout measures the children.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.fenvidor.matchat.R

/**
 * 根据宽度高度比例去适应的布局 (FrameLayout form of AspectAppBarLayout): the other side follows
 * widthRatio:heightRatio, 2:1 sized from the width by default.
 */
class AspectFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var widthRatio: Int
    private var heightRatio: Int
    private var byWidth: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AspectFrameLayout)
        widthRatio = a.getInt(R.styleable.AspectFrameLayout_widthRatio, 2)
        heightRatio = a.getInt(R.styleable.AspectFrameLayout_heightRatio, 1)
        byWidth = a.getBoolean(R.styleable.AspectFrameLayout_byWidth, true)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (byWidth) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // Example: 1080 px wide at the default 2:1 gives 1080 × 1 / 2 = 540 px tall. toInt
            // truncates any fraction.
            val height = width.toFloat() * heightRatio / widthRatio
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY))
        } else {
            val height = View.MeasureSpec.getSize(heightMeasureSpec)
            // With byWidth false, the height spec is kept and the width is derived. For example,
            // 300 px tall at 2:1 gives 600 px wide.
            val width = height.toFloat() * widthRatio / heightRatio
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }
}
