/*
 * A text view for counts that hides itself unless its text converts to a positive number. Values
 * above 99 are shown as 99.
 */
package com.fenvidor.matchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.fenvidor.matchat.utils.ConvertUtil

class BadgeView : AppCompatTextView{
	constructor(context: Context) : this(context, null, 0)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun setText(text: CharSequence?, type: TextView.BufferType) {
		val number = ConvertUtil.toInt(text?.toString())
		visibility = if (number <= 0) View.GONE else View.VISIBLE
		// For example, 150 is displayed as 99, while 42 is passed through unchanged.
		if (number > 99) {
			super.setText("99", type)
		} else {
			super.setText(text, type)
		}
	}
}
