package com.fenvidor.matchat.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

/**
 * Edits one quick message (common phrase): a text field prefilled with content, cancel and save.
 * Save adds the text as a quick message on the server; listener runs and the dialog closes only
 * when that succeeds. Empty text is not saved.
 */
class FastMessageEditDialog : DialogFragment() {

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null
    private var content: String = ""
    private var listener: (() -> Unit)? = null

    companion object {
        const val MAX_LENGTH = 100

        fun show(activity: FragmentActivity, content: String, listener: () -> Unit) {
            if (!activity.isValid()) return
            val dialog = FastMessageEditDialog()
            dialog.content = content
            dialog.listener = listener
            activity.supportFragmentManager.beginTransaction().add(dialog, "FastMessageEditDialog").commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only show() sets the listener, so an instance the system re-creates closes at once.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val editText = EditText(context).apply {
            setText(content)
            setSelection(text.length)
            filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
            minLines = 3
            gravity = Gravity.TOP or Gravity.START
            setPadding(12.dp, 12.dp, 12.dp, 12.dp)
            background = GradientDrawable().apply {
                cornerRadius = 10.dp.toFloat()
                setColor(Color.parseColor("#F7F7F7"))
            }
        }
        val cancel = TextView(context).apply {
            setText(R.string.zimkit_btn_cancel)
            gravity = Gravity.CENTER
            setPadding(0, 14.dp, 0, 14.dp)
        }
        val save = TextView(context).apply {
            setText(R.string.sure)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#5005B7"))
            setPadding(0, 14.dp, 0, 14.dp)
        }
        cancel.throttleFirst { dismissAllowingStateLoss() }
        save.throttleFirst {
            val msg = editText.text.toString().trim()
            if (msg.isEmpty()) return@throttleFirst
            loadingDialog = showLoadingDialog(requireActivity())
            userInfoViewModel.msgReservationWordAdd(msg) { success ->
                loadingDialog?.dismiss()
                if (success) {
                    listener?.invoke()
                    dismissAllowingStateLoss()
                }
            }
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(save, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dp, 16.dp, 16.dp, 4.dp)
            addView(editText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            width = 310.dp
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
