/*
 * Shows a dialog, titled with the other party's name, that offers up to two recommended users to
 * call instead. A Builder collects the activity, name, call type, source and user list, creates
 * the fragment, copies those values into its fields and adds it through a fragment transaction;
 * showBusyDialog wraps this with a configuration block. The fragment keeps the Builder as shared
 * state: onCreate checks it, onViewCreated fills rows and calls its listener, onStart applies its
 * window and cancel flags, and onDismiss forwards to its dismiss listener.
 */
package com.fenvidor.matchat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.RecommendDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogBusyBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class BusyDialog : DialogFragment() {
    var loadingDialog: LoadingDialog? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()

    /**
     * Assigned only by Builder.show, so an instance the system recreates from saved state has no
     * builder.
     */
    lateinit var builder: Builder
    lateinit var binding: DialogBusyBinding
    var callType: String = "video"
    var source: Int = 4
    var otherName: String = ""
    var list: ArrayList<RecommendDetailBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has no builder or list, so it removes itself instead of showing;
        // the dialog style is set only on a normal show.
        if (!this::builder.isInitialized) {
            dismissAllowingStateLoss()
        } else {
            setStyle(STYLE_NORMAL, R.style.DialogStyle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBusyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReportUtils.report("busy_dialog_show")
        binding.apply {
            // Both rows start hidden and only rows whose index exists in the list become visible,
            // so a null or empty list leaves just the title and close button; entries after index
            // 1 are ignored.
            rlUser.visibility = View.GONE
            rlUser2.visibility = View.GONE
            list?.forEachIndexed { index, recommendDetailBean ->
                when (index) {
                    0 -> {
                        rlUser.visibility = View.VISIBLE
                        tvUserName.text = recommendDetailBean.name
                        ivUserAvatar.loadHeader(recommendDetailBean.img)

                        // Each visible row decodes the same asset animation and plays it from
                        // frame 0; if decoding fails the animation view simply stays empty.
                        SVGAParser(requireActivity()).decodeFromAssets(
                            "svga/ic_call.svga",
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    binding.svgaUserCall.setVideoItem(videoItem)
                                    binding.svgaUserCall.stepToFrame(0, true)
                                }

                                override fun onError() {
                                }

                            }
                        )

                        // A click reports the event, starts a call to this row's user with the
                        // dialog's call type and source, tagged "call_busy" and using the user's
                        // free-call flag, then closes the dialog right away without waiting for
                        // the call callback.
                        rlUser.throttleFirst {
                            ReportUtils.report("busy_dialog_call_click")
                            CallHelper.start(requireActivity(), recommendDetailBean.name, recommendDetailBean.userId, callType, source, "call_busy",
                                recommendDetailBean.isUseFreeCall()
                            ) {
                            }
                            dismissAllowingStateLoss()
                        }
                    }

                    1 -> {
                        rlUser2.visibility = View.VISIBLE
                        tvUserName2.text = recommendDetailBean.name
                        ivUserAvatar2.loadHeader(recommendDetailBean.img)

                        SVGAParser(requireActivity()).decodeFromAssets(
                            "svga/ic_call.svga",
                            object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    binding.svgaUserCall2.setVideoItem(videoItem)
                                    binding.svgaUserCall2.stepToFrame(0, true)
                                }

                                override fun onError() {
                                }

                            }
                        )


                        // Same flow as the first row, but for the user at index 1.
                        rlUser2.throttleFirst {
                            ReportUtils.report("busy_dialog_call_click")
                            CallHelper.start(requireActivity(), recommendDetailBean.name, recommendDetailBean.userId, callType, source, "call_busy", recommendDetailBean.isUseFreeCall()) {
                            }
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }

            // The title string is formatted with otherName, which is empty by default if the
            // Builder did not set one.
            tvDialogTitle.text = getString(R.string.busy_dialog_title, otherName)

            //取消
            tvClose.throttleFirst {
                dismissAllowingStateLoss()
            }

            // Runs after every view is filled and wired, so the caller can still change text,
            // visibility or clicks.
            builder.onViewCreatedListener?.invoke(this@BusyDialog)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's dismiss listener runs before the framework's own dismiss handling.
        builder.dismissListener?.invoke(this@BusyDialog)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.attributes?.apply {
                // Width is fixed at 310 dp while height follows the content; assigning the
                // attributes back makes the window apply them.
                width = 310.dp
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                window?.attributes = this
            }
            // Back-press and outside-touch cancelling come from the Builder, which defaults to
            // cancelable but not on outside touch.
            setCancelable(builder.isCancelable)
            setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    class Builder(
        private val fragmentActivity: FragmentActivity,
        var otherName: String,
        var callType: String,
        var source: Int,
        var list: ArrayList<RecommendDetailBean>
    ) {
        var dismissListener: ((BusyDialog) -> Unit)? = null
        var cancelListener: ((BusyDialog) -> Unit)? = null
        var sureListener: ((BusyDialog) -> Unit)? = null
        var onViewCreatedListener: ((BusyDialog) -> Unit)? = null
        var isCancelable: Boolean = true
        var isCanceledOnTouchOutside: Boolean = false
        var isClickSureDismiss: Boolean = true
        var isClickCancelDismiss: Boolean = true
        var isShowBottomDivider: Boolean = true
        var contentGravity: Int = Gravity.CENTER

        /**
         * Copies the Builder's values into a new fragment and adds it with its simple class name
         * as tag; commitAllowingStateLoss lets this run even after the activity saved its state.
         */
        fun show(): DialogFragment {
            val dialog = BusyDialog()
            dialog.builder = this
            dialog.otherName = otherName
            dialog.callType = callType
            dialog.source = source
            dialog.list = list
            // If the activity is not valid the fragment is never added, yet it is still returned
            // unshown.
            if (fragmentActivity.isValid()) {
                fragmentActivity.supportFragmentManager
                    .beginTransaction()
                    .add(dialog, dialog::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
            return dialog
        }
    }
}

/**
 * The block runs on the Builder before show, so listeners and flags are already set when the
 * fragment reads them.
 */
fun showBusyDialog(
    fragmentActivity: FragmentActivity,
    otherName: String,
    callType: String,
    source: Int,
    list: ArrayList<RecommendDetailBean>,
    block: BusyDialog.Builder.() -> Unit
): DialogFragment = BusyDialog.Builder(fragmentActivity, otherName, callType, source, list).apply(block).show()
