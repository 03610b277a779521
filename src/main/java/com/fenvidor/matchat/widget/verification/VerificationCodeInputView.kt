package com.fenvidor.matchat.widget.verification

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenvidor.matchat.extension.dp

/**
 * A row of CODE_LENGTH cells for a numeric verification code. One invisible EditText spread over
 * the row takes the typing; each cell shows one digit and the next empty cell is highlighted.
 * The listener hears every change (onInput) and, once all cells are filled, the code
 * (onComplete).
 */
class VerificationCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnInputListener {
        fun onInput()
        fun onComplete(code: String?)
    }

    private val cells = ArrayList<TextView>()
    private val editText = EditText(context)
    private var listener: OnInputListener? = null

    /** Reading it puts the focus on the input and opens the keyboard; true if focus was taken. */
    val etFocus: Boolean
        get() {
            val focused = editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            return focused
        }

    init {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        for (i in 0 until CODE_LENGTH) {
            val cell = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            val params = LinearLayout.LayoutParams(0, 48.dp, 1f)
            if (i > 0) params.marginStart = 8.dp
            row.addView(cell, params)
            cells.add(cell)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText.apply {
            background = null
            isCursorVisible = false
            setTextColor(Color.TRANSPARENT)
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
            isLongClickable = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val code = s?.toString() ?: ""
                    showCode(code)
                    listener?.onInput()
                    if (code.length == CODE_LENGTH) listener?.onComplete(code)
                }
            })
        }
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, 48.dp))
        showCode("")
    }

    fun setOnInputListener(listener: OnInputListener?) {
        this.listener = listener
    }

    private fun showCode(code: String) {
        cells.forEachIndexed { index, cell ->
            cell.text = if (index < code.length) code[index].toString() else ""
            cell.background = GradientDrawable().apply {
                cornerRadius = 8.dp.toFloat()
                setColor(Color.parseColor("#F7F7F7"))
                setStroke(1.dp, if (index == code.length) Color.parseColor("#5005B7") else Color.TRANSPARENT)
            }
        }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
