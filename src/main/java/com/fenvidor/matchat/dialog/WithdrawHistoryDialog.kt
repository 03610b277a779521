/*
 * Shows a full-screen, bottom-style dialog that lists past withdrawal entries and reports back the
 * entry the user taps. The companion show() creates the dialog, sets its listener and list fields,
 * and then adds it to the activity's fragment manager. initView builds the list when the view is
 * created, and onStart stretches the window. Tapping an item calls the listener and then dismisses
 * the dialog; the done button and llLayout only dismiss it.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.WithdrawBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogWithdrawHistoryBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.ui.withdraw.WithdrawHistoryAdapter
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.widget.LinearSpaceItemDecoration

class WithdrawHistoryDialog : DialogFragment() {
    /**
     * Only show() sets this, and it is a plain field that is not saved in arguments. A dialog the
     * system recreates therefore has it null, and item taps then only dismiss.
     */
    var listener: ((WithdrawBean) -> Unit)? = null
    /**
     * Like listener, this is null after recreation, and initView replaces it with an empty list.
     */
    var list: MutableList<WithdrawBean>? = null
    lateinit var binding: DialogWithdrawHistoryBinding

    private val cloudConfig: ConfigViewModel by viewModels()

    companion object {
        fun show(
            activity: FragmentActivity,
            messageList: MutableList<WithdrawBean>,
            listener: (WithdrawBean) -> Unit
        ) {
            val dialog = WithdrawHistoryDialog()
            dialog.listener = listener
            dialog.list = messageList
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Allowing state loss lets show() run after the activity has saved its state, but the
            // add may then be lost if that state is restored.
            transaction.add(dialog, "WithdrawHistoryDialog").commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog and its window are created.
        setStyle(STYLE_NO_FRAME, R.style.BottomDialogStyle);

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        binding = DialogWithdrawHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initView()
    }

    private var mAdapter: WithdrawHistoryAdapter? = null

    private fun initView() {
        if (list == null) {
            list = mutableListOf()
        }
        ReportUtils.report("withdraw_bank_show")
        binding.tvFastDone.throttleFirst() {
            dismissAllowingStateLoss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.addItemDecoration(
            LinearSpaceItemDecoration()
        )
        mAdapter = WithdrawHistoryAdapter().apply {
            setNewInstance(list)
        }
        mAdapter?.apply {
            // The position argument is ignored. The listener runs before dismissal, so it is
            // called while the dialog is still attached.
            itemListener = { bean, _ ->
                listener?.invoke(bean)
                dismissAllowingStateLoss()
            }
        }
        binding.recyclerView.adapter = mAdapter

        binding.llLayout.throttleFirst {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                // This runs in onStart because the dialog's window exists by then. MATCH_PARENT in
                // both directions makes the window fill the screen.
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = params
            }
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }
}
