package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenvidor.matchat.utils.StatusBarUtils

/**
 * An empty view as tall as the status bar, placed at the top of full-screen layouts so their
 * content starts below it. Its width follows the layout.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), StatusBarUtils.getStatusHeight())
    }
}
