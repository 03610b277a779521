/*
 * Shows a fixed-width dialog offering the user a free call, configured entirely through the nested
 * Builder. Builder.show assigns itself to a new FreeCallDialog before adding it, and every
 * lifecycle callback reads that builder. Tapping the confirm view shows a loading dialog and
 * requests an anchor id. It then fetches that user's details and either consumes a free call and
 * starts it, or sends a video call invite. The builder's listeners are called on view creation, on
 * confirmation and on every dismissal.
 */
package com.fenvidor.matchat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloundCallConfigBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FreeCallBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogFreeCallBinding
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.isValid
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

class FreeCallDialog : DialogFragment() {

    /**
     * Must be assigned before the fragment reaches onCreate; only Builder.show does this, so an
     * instance created any other way is dismissed at once.
     */
    lateinit var builder: Builder
    lateinit var binding: DialogFreeCallBinding

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()

    /**
     * Created on each confirm tap and dismissed on every branch of the callback chain below.
     */
    var loadingDialog: LoadingDialog? = null
    var cloundCallConfigBean: CloundCallConfigBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a builder the later callbacks would throw on the lateinit access, so the dialog
        // closes itself instead.
        if (!this::builder.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFreeCallBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReportUtils.report("free_call_dialog_show")

        // The tips text is replaced only when a message is present; otherwise the layout's own
        // text stays.
        builder.freeCallBean?.let {
            it.msg ?: return@let
            binding.tvMomentTips.text = it.msg
        }

        // Closing here still goes through onDismiss, so dismissListener runs and the close event
        // is reported, but sureListener does not.
        binding.tvClose.throttleFirst {
            dismissAllowingStateLoss()
        }
        binding.tvSure.throttleFirst {
            ReportUtils.report("free_call_dialog_click")
            loadingDialog = showLoadingDialog(requireActivity())

            // Pick an anchor, then either start a free call or send a call invite
            userInfoViewModel?.getFreeCallAnchor { willPreId ->
                if (willPreId.isNullOrEmpty()) {
                    loadingDialog?.dismiss()
                    return@getFreeCallAnchor
                }
                userInfoViewModel?.getUserDetailInfo(willPreId) { userDetailBean ->
                    val isFreeCall = userDetailBean?.f1 == true
                    if (isFreeCall) {
                        userInfoViewModel?.useFreeCall(willPreId, 1) { freecallId ->
                            loadingDialog?.dismiss()
                            // With no free call id, no call starts and the dialog stays open.
                            freecallId ?: return@useFreeCall
                            // Records which activity to return to before the call screen is
                            // started.
                            App.instance.backActivity = builder.fragmentActivity
                            RouteManager.startFreeCall(true, 1, willPreId, freecallId)
                            val freeCallBean = builder.freeCallBean
                            // The remaining count is decremented locally, e.g. freeCallTimes 3
                            // sets myFreeCallNum to 2; a missing bean or 0 leaves the stored count
                            // unchanged.
                            val freeCallTimes = freeCallBean?.freeCallTimes ?: 0
                            if (freeCallTimes > 0) {
                                UserInfoManager.myFreeCallNum = freeCallTimes - 1
                            }
                            EventBusUtils.sendEvent(EventBean(33))
                            // sureListener runs before the dismissal, so callers see it before
                            // dismissListener.
                            builder.sureListener?.invoke(this@FreeCallDialog)
                            dismissAllowingStateLoss()
                        }
                    } else {
                        loadingDialog?.dismiss()
                        // The invite path does not change the free call count.
                        RouteManager.callInvite(requireActivity(), willPreId, "video", 4, true)
                        builder.sureListener?.invoke(this@FreeCallDialog)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        // Runs after the click handlers are wired, so the caller can still adjust the views.
        builder.onViewCreatedListener?.invoke(this@FreeCallDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal: the close view, both confirm paths, and back or outside-touch
        // cancels.
        builder.dismissListener?.invoke(this@FreeCallDialog)
        ReportUtils.report("free_call_dialog_close")
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the size is applied here: 310dp wide, height wrapping
        // the content.
        dialog?.run {
            window?.run {
                val layoutParams = attributes
                layoutParams.width = 310.dp
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = layoutParams
            }
            setCancelable(builder.isCancelable)
            setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
        }
    }

    class Builder(val fragmentActivity: FragmentActivity) {
        var isCancelable = true
        var sureListener: ((FreeCallDialog) -> Unit)? = null
        var dismissListener: ((FreeCallDialog) -> Unit)? = null
        var cancelListener: ((FreeCallDialog) -> Unit)? = null
        var isClickSureDismiss = true
        var isClickCancelDismiss = true
        var isCanceledOnTouchOutside = false
        var contentGravity = Gravity.CENTER
        var isShowBottomDivider: Boolean = true
        var isSkip: Boolean = false
        var freeCallBean: FreeCallBean? = null
        var onViewCreatedListener: ((FreeCallDialog) -> Unit)? = null

        /**
         * The dialog is returned even when the activity is not valid and nothing was added, so
         * callers get an instance that never shows.
         */
        fun show(): DialogFragment {
            val dialog = FreeCallDialog()
            dialog.builder = this

            if (fragmentActivity.isValid()) {
                fragmentActivity.supportFragmentManager.beginTransaction()
                    .add(dialog, dialog::class.java.simpleName).commitAllowingStateLoss()
            }
            return dialog
        }
    }
}
