/*
 * An edit text that shows a clear icon as its right compound drawable while it has focus and holds
 * text. Tapping the icon area empties the field. The view listens to its own focus and text
 * changes. Both paths go through setClearIconVisible, which swaps only the right drawable and
 * keeps the other three. clickListener runs after a tap has cleared the text.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.dp2px
import com.fenvidor.matchat.extension.dp2px

class ClearEditText : AppCompatEditText, View.OnFocusChangeListener, TextWatcher {

    var clickListener: ((View) -> Unit)? = null
    private lateinit var mClearDrawable: Drawable

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_clear)!!
        // Bounds are required because setCompoundDrawables draws each drawable with its existing
        // bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.intrinsicWidth, mClearDrawable.intrinsicHeight)
        compoundDrawablePadding = dp2px(20)
        setClearIconVisible(false)
        // Assigning this replaces any focus listener, and a later assignment replaces this one and
        // stops the focus-based icon toggling.
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right drawable. It is non-null only while the icon is shown, so taps are
        // ignored when the icon is hidden.
        if (compoundDrawables[2] != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // The hit zone runs from half the drawable padding left of the icon to the right
                // edge. For example, width 600, paddingRight 20, icon 48 and padding 60 accept x
                // from 502 to 600.
                val touchable: Boolean = event.x > width - paddingRight - mClearDrawable.intrinsicWidth - compoundDrawablePadding /2 && event.x < width
                if (touchable) {
                    this.setText("")
                    clickListener?.invoke(this)
                }
            }
        }
        // The event still goes to normal EditText handling, so focus and cursor placement work as
        // usual.
        return super.onTouchEvent(event)
    }

    /**
     *
     * 获得焦点且输入框有内容时显示清除图标
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    /**
     *
     * 设置清楚图标的显示和隐藏，调用的setCompoundDrawables，为EditText绘制上去
     */
    protected fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], right, compoundDrawables[3])
    }

    /**
     *
     * 当输入框里面内容发生变化的时候回调的方法
     */
    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // This runs on every change, including setText, and does not check focus.
        setClearIconVisible(s.isNotEmpty())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
