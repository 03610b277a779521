/*
 * A bottom sheet that lets the viewer choose a video or a voice call to another user, with
 * per-minute coin prices shown in some cases. The companion show() sets plain fields on a new
 * instance and adds it to the activity. onViewCreated then runs initView to fill the header and
 * wire the buttons. For a male VIP viewer it also chains two asynchronous loads, the cloud call
 * config and then the callee's call config, before it fills in the prices. Each call button hands
 * CallHelper a source tag from getSourceValue, reports a click event when userBean is present, and
 * dismisses the dialog.
 */
package com.fenvidor.matchat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.CallHistoryBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.CloundCallConfigBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.DialogCallTypeBinding
import com.fenvidor.matchat.extension.SCREEN_WIDTH
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.CallViewModel

class CallTypeDialog : DialogFragment() {
    /**
     * Callee id passed to CallHelper. It is empty unless set through show() before the view is
     * created.
     */
    var userId = ""
    var bean: CallHistoryBean? = null
    var userBean: UserDetailBean? = null
    private val callViewModel: CallViewModel by viewModels()
    private val cloudConfig: ConfigViewModel by viewModels()
    var sureListener: (() -> Unit)? = null
    var source = 0
    /**
     * Set in initView from either free-call flag. Only the video button passes it on.
     */
    var isFreeCall = false
    lateinit var binding: DialogCallTypeBinding
    var configBean: CallConfigBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog and its window are
        // built.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = DialogCallTypeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Prices are handled only when the viewer's gender equals "MALE". For any other gender, or
        // no logged-in user, the price views keep their layout visibility.
        if (UserInfoManager.userInfoBean?.gender == "MALE") {
            if (UserInfoManager.userInfoBean!!.isVIP()) {
                // Prices appear only after both callbacks have returned: first the cloud config,
                // then the per-user config.
                cloudConfig.loadConfig(CloudConfig.CALL_CONFIG) {
                    val config = cloudConfig.getValue(CloudConfig.CALL_CONFIG)
                    // Falls back to 100 when the config is absent or is not a
                    // CloundCallConfigBean.
                    val videoConfigStr = (config as? CloundCallConfigBean?)?.videoDefaultPrice ?: 100
                    val audioConfigStr = (config as? CloundCallConfigBean?)?.audioDefaultPrice ?: 100
                    callViewModel.callConfigByUser(userId) { bean ->
                        configBean = bean
                        // A callee with neither platformAuth nor realPersonAuth gets the cloud
                        // default prices, and every other case gets the per-user prices. For
                        // example, platformAuth false with realPersonAuth true shows bean's
                        // prices. A null userBean makes this comparison false, so it also takes
                        // the per-user branch.
                        if (userBean?.platformAuth == false) {
                            if (userBean?.realPersonAuth == false) {
                                binding.tvVideoMoney.text = getString(
                                    R.string.coins_min,
                                    videoConfigStr.toString()
                                )
                                binding.tvVoiceMoney.text = getString(
                                    R.string.coins_min,
                                    audioConfigStr.toString()
                                )
                            } else {
                                binding.tvVideoMoney.text = getString(
                                    R.string.coins_min,
                                    bean?.videoPrice.toString()
                                )
                                binding.tvVoiceMoney.text = getString(
                                    R.string.coins_min,
                                    bean?.audioPrice.toString()
                                )
                            }
                        } else {
                            binding.tvVideoMoney.text =
                                getString(R.string.coins_min, bean?.videoPrice.toString())
                            binding.tvVoiceMoney.text =
                                getString(R.string.coins_min, bean?.audioPrice.toString())
                        }
                        binding.tvVideoMoney.visibility = View.VISIBLE
                        binding.tvVoiceMoney.visibility = View.VISIBLE
                    }
                }
            } else {
                // A male viewer without VIP sees no prices at all.
                binding.tvVideoMoney.visibility = View.GONE
                binding.tvVoiceMoney.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        // The avatar and name row appears only when a call history entry was supplied.
        if (bean != null) {
            binding.rlUser.visibility = View.VISIBLE
            binding.sivUserAvatar.loadHeader(bean?.img)
            binding.tvUserName.text = bean?.name
        } else {
            binding.rlUser.visibility = View.GONE
        }
        // Elvis binds tighter than ||, so this reads (userBean flag ?: false) || (bean flag ?:
        // false). With userBean null and bean.isUseFreeCall true, the result is true.
        isFreeCall = userBean?.isUseFreeCall() ?: false || bean?.isUseFreeCall ?: false
        if (isFreeCall) {
            binding.tvVideoCall.text = getString(R.string.free_call)
        } else {
            binding.tvVideoCall.text = getString(R.string.video_call)
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.videoCall.setOnClickListener {
            // Only the video path forwards isFreeCall and runs sureListener from CallHelper's
            // callback. The voice path passes false and an empty callback.
            CallHelper.start(
                requireActivity(),
                userBean?.nickName,
                userId,
                "video",
                1,
                getSourceValue(true),
                isFreeCall
            ) {
                sureListener?.invoke()
            }
            // The click is reported only when userBean is non-null, since its name and id fill the
            // event map.
            userBean?.let {
                ReportUtils.report(
                    "user_detail_video_click", mutableMapOf(
                        "userName" to userBean?.nickName,
                        "userId" to userBean?.id
                    )
                )
            }
            // The dialog closes as soon as CallHelper.start is called, without waiting for its
            // callback.
            dismissAllowingStateLoss()
        }
        binding.voiceCall.setOnClickListener {
            CallHelper.start(
                requireActivity(),
                userBean?.nickName,
                userId,
                "audio",
                1,
                getSourceValue(false),
                false
            ) {}
            userBean?.let {
                ReportUtils.report(
                    "user_detail_voice_click", mutableMapOf(
                        "userName" to userBean?.nickName,
                        "userId" to userBean?.id
                    )
                )
            }
            dismissAllowingStateLoss()
        }
    }

    // Maps the page the dialog was opened from to the call source tag
    fun getSourceValue(isVideo: Boolean) = when (source) {
        // source 1 maps to the call-history tags, 22 to my-follow, 21 to follow-me and 5 to the
        // profile tags. For example, source 22 with isVideo false gives "my_follow", and any other
        // source gives "".
        1 -> if (isVideo) {
            "call_history_video"
        } else {
            "call_history_audio"
        }

        22 -> if (isVideo) {
            "my_follow_video"
        } else {
            "my_follow"
        }

        21 -> if (isVideo) {
            "follow_me_video"
        } else {
            "follow_me"
        }

        5 -> if (isVideo) {
            "user_profile_video_call"
        } else {
            "user_profile_audio_call"
        }

        else -> ""
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                // Window attributes are changed in onStart because the dialog's window exists by
                // then. This docks the dialog at the bottom, at full screen width and content
                // height.
                window.getAttributes().apply {
                    gravity = Gravity.BOTTOM
                    width = SCREEN_WIDTH
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    window.setAttributes(this)
                }
            }
            // The dialog can be dismissed with back or by touching outside it.
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            userId: String,
            bean: CallHistoryBean? = null,
            userBean: UserDetailBean? = null,
            source: Int,
            sureListener: (() -> Unit)? = null
        ) {
            // State is put on fields rather than arguments, so it must be set before the
            // transaction commits and onViewCreated reads it.
            CallTypeDialog().let {
                it.userId = userId
                it.bean = bean
                it.userBean = userBean
                it.source = source
                it.sureListener = sureListener
                // commitAllowingStateLoss lets show() be called after the activity has saved its
                // state without throwing.
                activity.supportFragmentManager.beginTransaction().add(it, "CallTypeDialog")
                    .commitAllowingStateLoss()
            }
        }
    }

}
