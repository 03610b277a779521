package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.extension.getDp

/**
 * Fades only at the top edge, over 40dp.
 */
class TransparanRecyclerView(context: Context, attrs: AttributeSet): RecyclerView(context, attrs) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(getDp(40))
    }

    /**
     * A strength of 0 turns off the bottom fade.
     */
    override fun getBottomFadingEdgeStrength(): Float {

        return 0.0f
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }
}
