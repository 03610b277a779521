/*
 * Dialog with a text box for a quick message and a button that sends the text to
 * UserInfoViewModel.msgReservationWordAdd. show() creates the fragment, fills content and listener
 * as plain fields and adds the fragment without a back stack. onCreateView prefills the box, keeps
 * a length counter in step with it and wires the throttled button. onStart fixes the window width.
 * A loading dialog covers the request and is dismissed in the callback whatever the result.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.databinding.DialogFaseMessageEditBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

/**
 * Edits one quick message (common phrase): a text field prefilled with content, its length, and save.
 * Save adds the text as a quick message on the server; listener runs and the dialog closes only
 * when that succeeds. Empty text is not saved.
 */
class FastMessageEditDialog : DialogFragment() {

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null
    private var content: String = ""
    private var listener: (() -> Unit)? = null

    companion object {
        /**
         * Used as the denominator of the counter, so 12 typed characters read as 12/100.
         */
        const val MAX_LENGTH = 100

        fun show(activity: FragmentActivity, content: String, listener: () -> Unit) {
            // When isValid() is false for the activity, nothing is shown and the listener is never
            // called.
            if (!activity.isValid()) return
            val dialog = FastMessageEditDialog()
            dialog.content = content
            dialog.listener = listener
            // commitAllowingStateLoss lets this run even after the activity has saved its state,
            // at the cost of the dialog possibly not surviving a restore.
            activity.supportFragmentManager.beginTransaction().add(dialog, "FastMessageEditDialog").commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only show() sets the listener, so an instance the system re-creates closes at once.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFaseMessageEditBinding.inflate(inflater, container, false)
        // The text listener is attached before setText, so the prefill already updates the
        // counter: a prefilled "hello" shows 5/100.
        binding.etFastContent.doAfterTextChanged { binding.tvEditNum.text = "${it?.length ?: 0}/$MAX_LENGTH" }
        binding.etFastContent.setText(content)
        // Places the cursor after the prefilled text.
        binding.etFastContent.setSelection(content.length)
        binding.tvFastAdd.throttleFirst {
            // The trimmed text is what gets saved. Input made only of whitespace trims to empty
            // and is ignored without any message.
            val msg = binding.etFastContent.text.toString().trim()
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
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes = dialog?.window?.attributes?.apply {
            // 310.dp is converted to pixels by the dp extension; the height follows the content.
            width = 310.dp
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
