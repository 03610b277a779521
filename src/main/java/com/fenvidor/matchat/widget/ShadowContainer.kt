/*
 * Acts as a FrameLayout that, after inflation, can add a 4dp strip drawn from a shadow image along
 * its top or bottom edge. The edge comes from the shadowDirection attribute, which is read once in
 * init. onFinishInflate adds the strip after the inflated children, so the strip is drawn over
 * them. The strip carries a fixed tag so that hideShadow can find it and collapse it later.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.fenvidor.matchat.R

class ShadowContainer(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {
    private val direction: Int

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ShadowContainer, 0, 0
        )


        // A missing attribute yields 0, which equals TOP, so the top shadow is the default; any
        // value other than 0 or 1 adds no strip.
        direction = array.getInt(R.styleable.ShadowContainer_shadowDirection, 0)
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (direction == TOP) {
            addShadowView(TOP)
        } else if (direction == BOTTOM) {
            addShadowView(BOTTOM)
        }
    }

    private fun addShadowView(gravity: Int) {
        val shadowView = View(context)
        shadowView.tag = TAG
        val params = LayoutParams(LayoutParams.MATCH_PARENT, dp2px(4))
        if (gravity == TOP) {
            params.gravity = Gravity.TOP
            shadowView.setBackgroundResource(R.mipmap.ic_shadow_above)
        } else {
            params.gravity = Gravity.BOTTOM
            shadowView.setBackgroundResource(R.mipmap.ic_shadow_bottom)
        }
        shadowView.layoutParams = params

        this.addView(shadowView)
    }

    fun hideShadow() {
        // If no strip was ever added, the lookup returns null and nothing happens.
        val shadow = findViewWithTag<View>(TAG)
        shadow?.visibility = View.GONE
    }

    /**
     * Rounds to the nearest pixel; for example, 4dp at density 2.625 gives 10.5 + 0.5, which
     * becomes 11.
     */
    fun dp2px(dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        const val TAG = "shadow"
        private const val TOP = 0
        private const val BOTTOM = 1
    }

}
