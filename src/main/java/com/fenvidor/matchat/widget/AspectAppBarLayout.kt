/*
 * An AppBarLayout whose size keeps a width:height ratio read from XML, 2:1 by default. By default
 * the height is computed from the width; otherwise the width is computed from the height.
 * onMeasure turns the computed side into an EXACTLY spec and passes it on to AppBarLayout together
 * with the untouched spec.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenvidor.matchat.R
import com.google.android.material.appbar.AppBarLayout

/**
 * 根据宽度高度比例去适应的布局
 */
class AspectAppBarLayout : AppBarLayout {
    private var widthRatio: Int = 0
    private var heightRatio: Int = 0

    private var byWidth: Boolean = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AspectAppBarLayout)
        widthRatio = a.getInt(R.styleable.AspectAppBarLayout_widthRatio, 2)
        heightRatio = a.getInt(R.styleable.AspectAppBarLayout_heightRatio, 1)
        byWidth = a.getBoolean(R.styleable.AspectAppBarLayout_byWidth, true)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (byWidth) {
            //根据宽度确定高度
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // For example, a width of 1080 with a 2:1 ratio gives a height of 540. Any fraction is
            // dropped by toInt().
            val height = width.toFloat() * heightRatio / widthRatio
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY))
        } else {
            //根据高度确定宽度
            val height = View.MeasureSpec.getSize(heightMeasureSpec)
            val width = height.toFloat() * widthRatio / heightRatio
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width.toInt(), View.MeasureSpec.EXACTLY), heightMeasureSpec)
        }
    }

    /**
     * This only stores the new ratio, so it takes effect on the next measure pass.
     */
    fun setRatio(widthRatio: Int, heightRatio: Int) {
        this.widthRatio = widthRatio
        this.heightRatio = heightRatio
    }
}
