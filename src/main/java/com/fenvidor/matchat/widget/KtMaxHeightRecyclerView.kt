/*
 * Caps the RecyclerView's measured height at maxHeight pixels, read from index 0 of the
 * MaxHeightRecyclerView styleable.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.R

class KtMaxHeightRecyclerView @JvmOverloads constructor(context: Context,
                                                        attr: AttributeSet? = null) : RecyclerView(context, attr) {
    var maxHeight: Int = -1

    init {
        val ta = context.obtainStyledAttributes(attr, R.styleable.MaxHeightRecyclerView)
        maxHeight = ta.getDimensionPixelOffset(0, -1)
        ta.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST lets the list shrink to its content but never exceed maxHeight; a value of zero
        // or below keeps the parent's spec.
        val finalHeight = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, finalHeight)
    }
}
