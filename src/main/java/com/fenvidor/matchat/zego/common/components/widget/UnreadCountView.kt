/*
 * Sets its whole look in the constructor, so XML attributes for gravity, colour, text size,
 * background or padding are overwritten.
 */
package com.fenvidor.matchat.zego.common.components.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The red round unread-count badge of a conversation row (text set by ZIMKitBindingAdapter.setCount). */
class UnreadCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 10f
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // 100 px is more than half the badge's height, so the ends are fully round: one digit
            // gives a near circle and 99+ gives a pill.
            cornerRadius = 100f
            setColor(Color.parseColor("#FF3B30"))
        }
        val pad = (4 * resources.displayMetrics.density).toInt()
        setPadding(pad, 0, pad, 0)
    }
}
