/*
 * Screen for viewing and editing a user's call settings. For MALE users it edits do-not-disturb
 * durations for video and voice; for every other gender value it edits open/closed flags and
 * per-minute prices. onCreate first shows the config cached in UserInfoManager, then
 * observeLiveData loads the cloud call config followed by the server call config and redraws the
 * screen. Every change is sent through CallViewModel's notDisturbConfig or priceConfig, and a
 * successful reply calls observeLiveData again. The screen therefore shows the server's state
 * rather than a locally flipped value. The mutable fields below carry state between these
 * asynchronous callbacks.
 */
package com.fenvidor.matchat.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.CloundCallConfigBean
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityChatSettingBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.viewmodel.CallViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker

/**
 * handleEvent only forwards to the base class, so this screen adds no event handling of its own.
 */
@BindEventBus
class ChatSettingActivity : BaseActivity() {

    lateinit var binding: ActivityChatSettingBinding
    private val callViewModel by viewModels<CallViewModel>()
    private val cloudConfig by viewModels<ConfigViewModel>()
    var loadingDialog: LoadingDialog? = null

    /**
     * Set only by initConfigView from a non-null config. Toggles and pickers resend the untouched
     * channel's values from here, so that channel keeps its setting.
     */
    var configBean: CallConfigBean? = null //服务器自己的配置
    var cloundCallConfigBean: CloundCallConfigBean? = null //云端配置
    var userDetailBean: UserDetailBean? = null
    /**
     * For MALE users a flag is true when that channel's not-disturb value is 0; otherwise it
     * copies the server's video or audio flag. Both stay true until a config arrives.
     */
    var videoOpen: Boolean = true
    var voiceOpen: Boolean = true

    /**
     * These lists stay empty until the cloud config supplies a non-empty list, and selectPrice
     * shows them as the options.
     */
    var audioPriceList = arrayListOf<Int>()
    var videoPriceList = arrayListOf<Int>()
    /**
     * Value sent as the not-disturb amount when a MALE user switches a channel off.
     * observeLiveData never lets it go below 60.
     */
    var freeDuration = 60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatSettingBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        // initView needs the binding and paints the cached config at once. observeLiveData then
        // replaces it when both network loads finish.
        initView()
        initListener()
        observeLiveData()
    }

    private fun initView() {
        userDetailBean = UserInfoManager.userInfoBean
        // A null cached config is ignored, so the switches below are drawn from the default true
        // flags.
        initConfigView(UserInfoManager.callConfigBean)

        switchVideo()
        switchVoice()
    }

    private fun initListener() {
        // Neither branch flips videoOpen locally; the redraw waits for observeLiveData after
        // success. For MALE, argument 1 selects video, followed by the video and audio values.
        // Example: video open, freeDuration 60, audioNotDisturb 120 sends (1, 60, 120).
        binding.ivVideoSwitch.throttleFirst {
            if (videoOpen) {
                if (userDetailBean?.gender == "MALE") {
                    callViewModel?.notDisturbConfig(
                        1,
                        freeDuration,
                        configBean?.audioNotDisturb,
                    ) {
                        if (it) {
                            observeLiveData()
                        }
                    }
                } else {
                    // For other users the video flag is inverted and the other three values are
                    // resent unchanged.
                    callViewModel?.priceConfig(
                        false,
                        configBean?.videoPrice,
                        configBean?.audio,
                        configBean?.audioPrice
                    ) {
                        loadingDialog?.dismiss()
                        if (it) {
                            observeLiveData()
                        }
                    }
                }
            } else {
                if (userDetailBean?.gender == "MALE") {
                    // A not-disturb value of 0 is what marks the channel as open again.
                    callViewModel?.notDisturbConfig(
                        1,
                        0,
                        configBean?.audioNotDisturb
                    ) {
                        if (it) {
                            observeLiveData()
                        }
                    }
                } else {
                    callViewModel?.priceConfig(
                        true,
                        configBean?.videoPrice,
                        configBean?.audio,
                        configBean?.audioPrice
                    ) {
                        loadingDialog?.dismiss()
                        if (it) {
                            observeLiveData()
                        }
                    }
                }
            }
        }
        // Same logic as the video switch with type 2; the video value still comes second and the
        // audio value third.
        binding.ivVoiceSwitch.throttleFirst {
            if (voiceOpen) {
                if (userDetailBean?.gender == "MALE") {
                    callViewModel?.notDisturbConfig(
                        2,
                        configBean?.videoNotDisturb,
                        freeDuration,
                    ) {
                        if (it) {
                            observeLiveData()
                        }
                    }
                } else {
                    callViewModel?.priceConfig(
                        configBean?.video,
                        configBean?.videoPrice,
                        false,
                        configBean?.audioPrice
                    ) {
                        loadingDialog?.dismiss()
                        if (it) {
                            observeLiveData()
                        }
                    }
                }
            } else {
                if (userDetailBean?.gender == "MALE") {
                    callViewModel?.notDisturbConfig(
                        2,
                        configBean?.videoNotDisturb,
                        0
                    ) {
                        if (it) {
                            observeLiveData()
                        }
                    }
                } else {

                    callViewModel?.priceConfig(
                        configBean?.video,
                        configBean?.videoPrice,
                        true,
                        configBean?.audioPrice
                    ) {
                        loadingDialog?.dismiss()
                        if (it) {
                            observeLiveData()
                        }
                    }
                }
            }
        }

        // Tapping a duration label opens the hour picker for that channel.
        binding.tvVideoOff.throttleFirst { selectCloseTime(binding.tvVideoOff, true) }
        binding.tvVoiceOff.throttleFirst { selectCloseTime(binding.tvVoiceOff, false) }
    }

    /**
     * The label text is set before the request finishes, and a loading dialog covers the wait. The
     * chosen hours are sent as hours × 60 for the picked channel, with the other channel's stored
     * value. Example: picking 3 for voice with videoNotDisturb 120 sends (2, 120, 180).
     */
    fun selectCloseTime(textView: TextView, isVideo: Boolean) {
        val picker = NumberPicker(this)
        picker.setOnNumberPickedListener { position, item ->
            textView.text = getString(R.string.expires_in_hour, item.toString())
            loadingDialog = showLoadingDialog(fragmentActivity = this)
            if (isVideo) {
                callViewModel?.notDisturbConfig(
                    1,
                    item.toInt() * 60,
                    configBean?.audioNotDisturb,
                ) {
                    loadingDialog?.dismiss()
                    if (it) {
                        observeLiveData()
                    }
                }
            } else {
                callViewModel?.notDisturbConfig(
                    2,
                    configBean?.videoNotDisturb,
                    item.toInt() * 60,
                ) {
                    loadingDialog?.dismiss()
                    if (it) {
                        observeLiveData()
                    }
                }
            }
        }
        // While the wheel scrolls, the title mirrors the formatted item under the cursor.
        picker.wheelLayout.setOnNumberSelectedListener { position, number ->
            picker.titleView.text = picker.wheelView.formatItem(position)
        }
        picker.setFormatter {
            getString(R.string.expires_in_hour, it.toString())
        }
        val minute = if (isVideo) {
            configBean?.videoNotDisturb
        } else {
            configBean?.audioNotDisturb
        }?.toInt() ?: 0
        // Choices run from 1 to 6 hours. The stored minutes go through integer division, so 150
        // preselects 2, and a missing config gives 0, which lies outside this range.
        picker.setRange(1, 6, 1)
        // the stored value is in minutes, the picker works in hours
        picker.setDefaultValue(minute / 60)
        picker.setTitle(getString(R.string.expires_in))
        picker.cancelView.text = getString(R.string.zimkit_cancel)
        picker.okView.text = getString(R.string.sure)
        picker.show()
    }

    /**
     * The picked channel is always sent as open (true). The other channel keeps its current flag
     * and stored price. Example: choosing 50 for voice sends (videoOpen, videoPrice, true, "50").
     */
    fun selectPrice(textView: TextView, isVideo: Boolean) {
        val picker = OptionPicker(this)
        picker.setOnOptionPickedListener { position, text ->
            textView.text = getString(R.string.coins_min, text.toString())
            loadingDialog = showLoadingDialog(fragmentActivity = this)
            if (isVideo) {
                callViewModel?.priceConfig(
                    true,
                    text.toString(),
                    voiceOpen,
                    configBean?.audioPrice
                ) {
                    loadingDialog?.dismiss()
                    if (it) {
                        observeLiveData()
                    }
                }
            } else {
                callViewModel?.priceConfig(
                    videoOpen,
                    configBean?.videoPrice,
                    true,
                    text.toString()
                ) {
                    loadingDialog?.dismiss()
                    if (it) {
                        observeLiveData()
                    }
                }
            }
        }
        picker.wheelLayout.setOnOptionSelectedListener { position, item ->
            picker.titleView.text = picker.wheelView.formatItem(position)
        }
        // The options come from the cloud price list. The stored price, or "" without a config, is
        // preselected.
        val price = if (isVideo) {
            picker.setData(videoPriceList)
            configBean?.videoPrice ?: ""
        } else {
            picker.setData(audioPriceList)
            configBean?.audioPrice ?: ""
        }
        picker.setDefaultValue(price)
        picker.setTitle(getString(R.string.price))
        picker.cancelView.text = getString(R.string.zimkit_cancel)
        picker.okView.text = getString(R.string.sure)
        picker.show()
    }

    /**
     * Runs two loads in sequence: the cloud call config, then the server call config inside its
     * callback. Price labels become clickable only here, for authenticated users, and each call
     * re-registers the same listeners.
     */
    internal fun observeLiveData() {
        cloudConfig.loadConfig(CloudConfig.CALL_CONFIG) {
            // The safe cast yields null when the cached value has another type, and the fallbacks
            // below then apply.
            cloundCallConfigBean = cloudConfig.getValue(CloudConfig.CALL_CONFIG) as? CloundCallConfigBean
            callViewModel?.callConfig {
                initConfigView(it)
                if (cloundCallConfigBean?.audioPriceList.isNullOrEmpty().not()) {
                    audioPriceList = cloundCallConfigBean?.audioPriceList ?: arrayListOf()
                }
                if (cloundCallConfigBean?.videoPriceList.isNullOrEmpty().not()) {
                    videoPriceList = cloundCallConfigBean?.videoPriceList ?: arrayListOf()
                }
                val audioDefaultPrice = cloundCallConfigBean?.audioDefaultPrice ?: 100
                val videoDefaultPrice = cloundCallConfigBean?.videoDefaultPrice ?: 100
                // Example: a cloud value of 30 becomes 60; null gives 60; 120 stays 120.
                freeDuration =
                    cloundCallConfigBean?.freeDuration ?: 60
                if (freeDuration < 60) {
                    freeDuration = 60
                }

                val userInfoBean = UserInfoManager.userInfoBean
                // True when neither auth flag is true, which includes a missing user info object.
                if (userInfoBean?.platformAuth != true && userInfoBean?.realPersonAuth != true) {
                    if (userDetailBean?.gender == "MALE") {
                        // This repeats initConfigView's derivation, but with safe calls on the
                        // stored config.
                        videoOpen = configBean?.videoNotDisturb == 0
                        voiceOpen = configBean?.audioNotDisturb == 0
                    } else {
                        videoOpen = configBean?.video ?: true
                        voiceOpen = configBean?.audio ?: true
                        binding.tvVideoOn.text =
                            getString(R.string.coins_min, videoDefaultPrice.toString())
                        binding.tvVoiceOn.text =
                            getString(R.string.coins_min, audioDefaultPrice.toString())
                        // Unauthenticated non-MALE users get the default prices (100 unless the
                        // cloud gives others) pushed to the server with their current flags. The
                        // empty callback triggers no reload.
                        callViewModel?.priceConfig(
                            videoOpen, videoDefaultPrice.toString(),
                            voiceOpen, audioDefaultPrice.toString()
                        ) {
                        }
                    }

                } else {
                    binding.tvVideoOn.throttleFirst { selectPrice(binding.tvVideoOn, true) }

                    binding.tvVoiceOn.throttleFirst { selectPrice(binding.tvVoiceOn, false) }
                }
            }

        }
    }

    /**
     * A null config changes nothing. Durations are stored in minutes and shown as whole hours, so
     * videoNotDisturb 90 displays 1. The switches are redrawn from the newly derived flags.
     */
    fun initConfigView(configBean: CallConfigBean?) {
        configBean?.let {
            this.configBean = it
            if (userDetailBean?.gender == "MALE") {
                videoOpen = it.videoNotDisturb == 0
                voiceOpen = it.audioNotDisturb == 0
            } else {
                videoOpen = it.video
                voiceOpen = it.audio
            }
            val videoDuration = it.videoNotDisturb / 60
            binding.tvVideoOff.text = getString(R.string.expires_in_hour, videoDuration.toString())
            binding.tvVideoOn.text = getString(R.string.coins_min, it.videoPrice.toString())

            val audioDuration = it.audioNotDisturb / 60
            binding.tvVoiceOff.text = getString(R.string.expires_in_hour, audioDuration.toString())
            binding.tvVoiceOn.text = getString(R.string.coins_min, it.audioPrice.toString())
            switchVideo()
            switchVoice()
        }
    }

    /**
     * The switch's selected state mirrors videoOpen. The price label shows only for FEMALE and the
     * duration label only for MALE. For any other gender value neither label is made visible here;
     * each is only hidden.
     */
    fun switchVideo() {
        binding.ivVideoSwitch.isSelected = videoOpen
        if (videoOpen) {
            if (userDetailBean?.gender == "FEMALE") {
                binding.tvVideoOn.visibility = View.VISIBLE
            }
            binding.tvVideoOff.visibility = View.GONE
        } else {
            binding.tvVideoOn.visibility = View.GONE
            if (userDetailBean?.gender == "MALE") {
                binding.tvVideoOff.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Voice counterpart of switchVideo, following the same visibility rules.
     */
    fun switchVoice() {
        binding.ivVoiceSwitch.isSelected = voiceOpen
        if (voiceOpen) {
            if (userDetailBean?.gender == "FEMALE") {
                binding.tvVoiceOn.visibility = View.VISIBLE
            }
            binding.tvVoiceOff.visibility = View.GONE
        } else {
            binding.tvVoiceOn.visibility = View.GONE
            if (userDetailBean?.gender == "MALE") {
                binding.tvVoiceOff.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Supplies the title resource the base class uses for this screen.
     */
    override fun initTitle(): TitleBean {
        return TitleBean(R.string.mine_chat_setting)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Forwards every event to BaseActivity without handling any here.
     */
    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }
}
