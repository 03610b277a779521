/*
 * Image view that derives one dimension from the other using a width:height ratio read from XML
 * attributes, defaulting to 2:1 and fitting by width.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenvidor.matchat.R

class KtAspectImageView : AppCompatImageView {
    private var widthRatio //宽度比例
            = 0
    private var heightRatio //高度比例
            = 0
    private var byWidth //是否根据宽度来适应比例，否的话根据高度来适应比例
            = false

    /**
     * Reads attributes by their index in the AspectImageView styleable array: 2 for the width
     * ratio, 1 for the height ratio and 0 for whether to fit by width.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // 默认的宽高比例为2:1
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.AspectImageView
        )
        widthRatio = a.getInt(2, 2)
        heightRatio = a.getInt(1, 1)
        byWidth = a.getBoolean(0, true)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured width fixes an exact height, so a 600 px width at 2:1 gives 600 * 1 / 2 =
        // 300 px; otherwise the height fixes an exact width, so 300 px tall at 2:1 gives 600 px.
        if (byWidth) { // 如果根据宽度来适应比例，高的比例值/宽的比例值=高度和宽度的比值
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(widthMeasureSpec) * heightRatio.toFloat() / widthRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
            )
        } else {
            // 宽高比，宽的比例值/高的比例值=宽度和高度的比值
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(heightMeasureSpec) * widthRatio.toFloat() / heightRatio).toInt(),
                    MeasureSpec.EXACTLY
                ),
                heightMeasureSpec
            )
        }
    }

    /**
     * 设置宽高比
     *
     * @param widthRatio  宽度比例
     * @param heightRatio 高度比例
     */
    fun setRatio(widthRatio: Int, heightRatio: Int) {
        // Only stores the values; no new layout is requested here, so the ratio takes effect at
        // the next measure pass.
        this.widthRatio = widthRatio
        this.heightRatio = heightRatio
    }
}
