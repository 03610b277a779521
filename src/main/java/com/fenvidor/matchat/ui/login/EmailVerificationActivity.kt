/*
 * Runs an email login screen where the user enters a verification code, can ask for a new code
 * once a countdown ends, and submits the email and code to log in. onCreate wires the click
 * handlers, starts observing login results and starts a MAX_DURATION-second resend countdown at
 * once. The countDowning flag is set by countDown and read by the resend handler, so resend taps
 * are ignored while a countdown runs. A non-null user from userInfoLiveData goes to profile setup
 * if incomplete, and otherwise to the main screen.
 */
package com.fenvidor.matchat.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityEmailVerificationBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.verification.VerificationCodeInputView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@BindEventBus
class EmailVerificationActivity : BaseActivity(), VerificationCodeInputView.OnInputListener {

    lateinit var binding: ActivityEmailVerificationBinding
    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * True while countDown's loop is running, and it is cleared only after the last one-second
     * step.
     */
    private var countDowning = false
    var inputCode: String? = ""

    @JvmField
    var email: String? = null

    @JvmField
    var oldAccountId: String = ""
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailVerificationBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        App.canOpenLoginActivity = true

        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setNavigationTransparent(this)

        initListener()
        observeLiveData()
        initConfig()
        // The countdown starts here, so the first resend becomes available only after MAX_DURATION
        // seconds.
        countDown()
    }

    private fun initConfig() {
        // Focus the code input once the screen has settled
        lifecycleScope.launch {
            delay(1000)
            binding.etEmailCode.etFocus
        }
    }

    private fun initListener() {
        binding.rlUserClose.throttleFirst { finish() }
        binding.tvEmailCode.text = getString(R.string.email_resend)
        binding.tvEmailCode.throttleFirst {
            if (!countDowning) {
                if (email.isNullOrEmpty()) return@throttleFirst
                // The countdown restarts only when the view model reports success, so after a
                // failed send the resend label can be tapped again at once.
                userInfoViewModel.sendEmailVerificationCode(email!!) {
                    if(it) countDown()
                }
            }
        }
        binding.etEmailCode.setOnInputListener(this)
        binding.tvLoginSubmit.throttleFirst {
            ReportUtils.report("email_confirm_click")
            // Submission does not check the button's selected state, so only an empty code or
            // email is rejected, and a code shorter than six characters still goes to login.
            if (inputCode.isNullOrEmpty() || email.isNullOrEmpty()) {
                toast(getString(R.string.email_input_code))
                return@throttleFirst
            }
            val paramMap = mutableMapOf(
                "thirdId" to email!!,
                "thirdToken" to inputCode!!,
                "loginTypeEnum" to "EMAIL"
            )
            // oldAccountId defaults to empty, so this key is sent only when the launching intent
            // supplied a non-empty value.
            if (!oldAccountId.isNullOrEmpty()) {
                paramMap["oldAccountId"] = oldAccountId
            }
            userInfoViewModel.login(paramMap)
        }
    }

    private fun observeLiveData() {
        userInfoViewModel.userInfoLiveData.observe(this) {
            loadingDialog?.dismiss()
            it?.let {
                AppsFlyerLib.getInstance().logEvent(applicationContext, "af_login", null)
                // A null complate takes the main-screen branch, and only that branch finishes this
                // screen, so after profile setup opens, this screen stays behind it.
                if (it.complate == false) RouteManager.startSetupProfile()
                else {
                    RouteManager.startMain()
                    finish()
                }
            }
        }
    }

    override fun initTitle(): TitleBean? {
        return null
    }

    override fun onInput() {
    }

    override fun onComplete(code: String?) {
        inputCode = code
        // For example, a four-character code leaves the submit button unselected, while six
        // characters select it.
        binding.tvLoginSubmit.setSelected(!code.isNullOrEmpty() && code.length == 6)
    }

    /**
     * Each call launches its own loop, and only the resend handler's countDowning check keeps two
     * loops from running together.
     */
    fun countDown() {
        lifecycleScope.launch {
            binding.tvEmailCode.setSelected(false)
            // Counts i from 60 down to 1 with a one-second delay after each label update, so one
            // full run takes about 60 seconds before resend is enabled again.
            for (i in MAX_DURATION downTo 1) {
                binding.tvEmailCode.text = getString(R.string.email_resend) + "  ${i}s"
                countDowning = true
                delay(1000)
            }
            // The loop runs in lifecycleScope, so if the screen is destroyed first, the coroutine
            // is cancelled and this reset never runs.
            countDowning = false
            binding.tvEmailCode.text = getString(R.string.email_resend)
            binding.tvEmailCode.setSelected(true)
        }
    }


    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

    companion object {
        const val MAX_DURATION = 60
    }

}
