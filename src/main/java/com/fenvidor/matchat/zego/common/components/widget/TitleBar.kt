/*
 * Builds its children in code inside a FrameLayout, placing each by gravity rather than in a row.
 * Click actions go through nullable lambdas that callers set later, so taps do nothing until a
 * listener is set. setHeaderBar removes every default child; after that, the title and button
 * methods still change those views, but they are no longer shown.
 */
package com.fenvidor.matchat.zego.common.components.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * The kit's title bar: a back button (finishes the screen), a centred title, a text button on the
 * left (shown in multi-select mode) and an image button on the right. The app may replace the
 * whole bar content with its own header ([setHeaderBar]).
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    /**
     * Used to turn dp values into pixels below.
     */
    private val density = resources.displayMetrics.density
    private val leftButton = ImageView(context)
    private val leftTxtButton = TextView(context)
    private val titleView = TextView(context)
    private val rightButton = ImageView(context)
    private var rightClick: (() -> Unit)? = null
    private var leftTxtClick: (() -> Unit)? = null

    init {
        // 44 dp is both the bar's minimum height and each button's side, and buttons get 10 dp
        // padding: 132 px and 30 px at density 3.
        val size = (44 * density).toInt()
        val pad = (10 * density).toInt()
        leftButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        leftButton.setPadding(pad, pad, pad, pad)
        // If the context is not an Activity, such as a wrapping context, the cast gives null and
        // the tap does nothing.
        leftButton.setOnClickListener { (context as? Activity)?.onBackPressed() }
        addView(leftButton, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))

        leftTxtButton.text = context.getString(android.R.string.cancel)
        leftTxtButton.setPadding(pad, 0, pad, 0)
        // Hidden until showLeftTxtButton is called. It shares the start edge with the back button,
        // so the two overlap if both are visible.
        leftTxtButton.visibility = View.GONE
        leftTxtButton.setOnClickListener { leftTxtClick?.invoke() }
        addView(leftTxtButton, LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.START or Gravity.CENTER_VERTICAL))
        leftTxtButton.gravity = Gravity.CENTER_VERTICAL

        titleView.setTextColor(Color.BLACK)
        titleView.textSize = 17f
        titleView.setSingleLine()
        titleView.ellipsize = TextUtils.TruncateAt.END
        // Side padding equal to the button size keeps the text clear of both buttons; longer
        // titles end in an ellipsis.
        titleView.setPadding(size, 0, size, 0)
        // Centred on the whole bar, not on the gap between the buttons.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        rightButton.setPadding(pad, pad, pad, pad)
        // shown by default (the chat menu); screens without one call hideRightButton()
        rightButton.setImageResource(com.fenvidor.matchat.R.mipmap.zimkit_icon_more)
        rightButton.setOnClickListener { rightClick?.invoke() }
        addView(rightButton, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
        minimumHeight = size
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun getTitle(): String = titleView.text.toString()

    fun setRightImg(resId: Int) {
        rightButton.setImageResource(resId)
        rightButton.visibility = View.VISIBLE
    }

    fun hideRightButton() {
        rightButton.visibility = View.GONE
    }

    fun showRightButton() {
        // Shows nothing if no image is set, e.g. after setRightImg(0).
        if (rightButton.drawable != null) rightButton.visibility = View.VISIBLE
    }

    fun hideLeftButton() {
        leftButton.visibility = View.GONE
    }

    fun showLeftButton() {
        leftButton.visibility = View.VISIBLE
    }

    fun showLeftTxtButton() {
        leftTxtButton.visibility = View.VISIBLE
    }

    fun hideLeftTxtButton() {
        leftTxtButton.visibility = View.GONE
    }

    fun setRightCLickListener(listener: () -> Unit) {
        rightClick = listener
    }

    fun setLeftTxtCLickListener(listener: () -> Unit) {
        leftTxtClick = listener
    }

    /** Shows the app's own header instead of the default bar content. */
    fun setHeaderBar(headerBar: View) {
        (headerBar.parent as? android.view.ViewGroup)?.removeView(headerBar)
        // Runs only after the header is freed from any old parent, since addView throws
        // IllegalStateException for a view that already has one.
        removeAllViews()
        addView(headerBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
