/*
 * Shows an email login screen where the user types an address and taps submit to request a
 * verification code, then moves on to the verification screen. The submit tap first rejects an
 * empty field, then a malformed address, and only then asks UserInfoViewModel to send the code.
 * oldAccountId, read from the intent extras, is passed on to both the verification and
 * account-creation routes. A separate observer on the user-info LiveData handles a logged-in user
 * by logging an AppsFlyer login event and routing to profile setup or the main screen. An
 * event-bus event with code 7 closes the page.
 */
package com.fenvidor.matchat.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.appsflyer.AppsFlyerLib
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityLoginEmailBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog

/**
 * 邮箱登录页
 */
@BindEventBus
class LoginEmailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initListener and observeLiveData, which both use it, so those
     * calls must stay after the inflate.
     */
    lateinit var binding: ActivityLoginEmailBinding
    /**
     * Dismissed in the observer below, but nothing in this class creates or shows it.
     */
    var loadingDialog: LoadingDialog? = null
    private val cloudConfig by viewModels<ConfigViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Set from the "oldAccountId" intent extra by the injector class; stays empty when the extra
     * is absent.
     */
    @Autowired
    @JvmField
    var oldAccountId: String = ""

    override fun initTitle(): TitleBean? {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated against decorGroup without attaching it, then passed to setContentView.
        binding = ActivityLoginEmailBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        App.canOpenLoginActivity = true
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setNavigationTransparent(this)
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initListener() {
        binding.rlUserClose.throttleFirst {
            finish()
        }
        binding.tvLoginCreate.text = Html.fromHtml(
            getString(R.string.login_email_regiter) + "  <b>" + getString(
                R.string.login_create_account
            ) + "</b>"
        )
        binding.tvLoginCreate.throttleFirst {
            RouteManager.startLoginEmailCreate(oldAccountId)
        }

        // The selected state only shows whether the field has text and does not block clicks, so
        // the submit handler checks for empty text again.
        binding.etLoginEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tvLoginSubmit.isSelected = false
                    return
                }
                binding.tvLoginSubmit.isSelected = true
            }
        })

        // Example: "abc" passes the empty check but fails StringUtils.isEmail, so the error toast
        // and icon show and no code is requested.
        binding.tvLoginSubmit.throttleFirst {
            if (binding.etLoginEmail.text.isNullOrEmpty()) {
                toast(getString(R.string.input_email))
                return@throttleFirst
            }
            if (!StringUtils.isEmail(
                    binding.etLoginEmail.text.toString()
                )
            ) {
                toast(getString(R.string.email_error))
                binding.ivEmailError.visibility = View.VISIBLE
                return@throttleFirst
            }
            binding.ivEmailError.visibility = View.GONE

            ReportUtils.report("email_code_click")

            // 确定邮箱，开始验证
            userInfoViewModel.sendEmailVerificationCode(
                binding.etLoginEmail.text.toString()
            ) { success ->
                if (success) {
                    // The address is read from the field when the callback runs, not when the
                    // button was tapped; a false result does nothing here.
                    RouteManager.startEmailVerification(
                        binding.etLoginEmail.text.toString(), oldAccountId
                    )
                }
            }
        }
    }


    private fun observeLiveData() {
        userInfoViewModel.userInfoLiveData.observe(this) {
            // Runs on every emission, including null ones, before the null check.
            loadingDialog?.dismiss()
            it?.let {
//               \u200B登录成功
                AppsFlyerLib.getInstance().logEvent(applicationContext, "af_login", null)
                // An incomplete profile opens setup without finishing, so this page stays on the
                // back stack; a complete one opens main and finishes.
                if (!it.complate) {
                    RouteManager.startSetupProfile()
                } else {
                    RouteManager.startMain()
                    finish()
                }
            }
        }
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
//        关闭 登录页
        if (eventBean.code == 7) {
            finish()
        }
    }

    private fun initConfig() {
    }
}
