/*
 * Shows a RecyclerView whose content fades over a 40dp strip at the top edge, while the bottom
 * edge never fades.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.extension.dp

class TransparanRecyclerView(context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(40.dp)
    }

    /**
     * Returning zero switches off the bottom fade whatever the scroll position.
     */
    override fun getBottomFadingEdgeStrength(): Float {

        return 0.0f
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }
}
