/*
 * Collects an email address for sign-up, checks that it is present and email-shaped, then asks
 * UserInfoViewModel to send a verification code and, when that succeeds, routes to the
 * verification screen with the email and oldAccountId. onCreate sets the binding and content view
 * before attaching listeners and observers, because both use binding. Separately, it observes
 * userInfoLiveData and routes any non-null user to profile setup or to the main screen. An
 * EventBus event can also close the screen.
 */
package com.fenvidor.matchat.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.appsflyer.AppsFlyerLib
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivityLoginEmailCreateBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.utils.StringUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog

/**邮箱注册页面
 * */
@BindEventBus
class LoginEmailCreateActivity : BaseActivity() {
    lateinit var binding: ActivityLoginEmailCreateBinding
    var loadingDialog: LoadingDialog? = null
    private val cloudConfig: ConfigViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Filled from the intent extra "oldAccountId" when the intent has extras; otherwise it keeps
     * the empty default, which is then passed on unchanged to the verification route.
     */
    @JvmField
    @Autowired
    var oldAccountId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated against decorGroup without attaching; setContentView then installs the root.
        binding = ActivityLoginEmailCreateBinding.inflate(layoutInflater, decorGroup, false)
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

        // Html.fromHtml renders only the click-to-login text in bold after the prompt.
        binding.tvLoginCreate.text =
            Html.fromHtml("""${getString(R.string.login_email_regiter)}  <b>${getString(R.string.click_to_login)}</b>""")
        // Like the close button, this link only finishes, returning to the screen underneath.
        binding.tvLoginCreate.throttleFirst {
            finish()
        }

        binding.etLoginEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // isSelected only changes how the submit button looks; the click handler checks
                // the text again itself, so an empty field still reaches the toast.
                binding.tvLoginSubmit.isSelected = !s.isNullOrEmpty()
            }
        })

        binding.tvLoginSubmit.throttleFirst {
            if (binding.etLoginEmail.text.isNullOrEmpty()) {
                toast(getString(R.string.input_email))
                return@throttleFirst
            }
            // The error icon appears for a malformed address and is hidden again once a later
            // submit passes this check.
            if (!StringUtils.isEmail(binding.etLoginEmail.text.toString())) {
                toast(getString(R.string.email_error))
                binding.ivEmailError.isVisible = true
                return@throttleFirst
            } else {
                binding.ivEmailError.isVisible = false
            }
            ReportUtils.report("email_code_click")
            userInfoViewModel.sendEmailVerificationCode(binding.etLoginEmail.text.toString()) {
                // Routing happens only when the callback reports true; on false this handler does
                // nothing further.
                if (it) {
                    RouteManager.startEmailVerification(
                        binding.etLoginEmail.text.toString(),
                        oldAccountId
                    )
                }
            }
        }
    }

    private fun observeLiveData() {
        userInfoViewModel.userInfoLiveData.observe(this) {
            loadingDialog?.dismiss()
            if (it != null) {
                AppsFlyerLib.getInstance().logEvent(applicationContext, "af_login", null)
                // An incomplete profile routes to setup without finishing, so this screen stays in
                // the back stack; only the main-screen branch finishes it.
                if (!it.complate) {
                    //未完善个人资料
                    RouteManager.startSetupProfile()
                } else {
                    //已完善个人资料
                    RouteManager.startMain()
                    finish()
                }
            }
        }
    }


    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
        // Only code 7 is acted on here; every other code goes only to the base handler.
        when (eventBean.code) {
            //关闭登录页面
            7 -> {
                finish()
            }
        }
    }


    private fun initConfig() {}


    /**
     * Returning null gives BaseActivity no title data for this screen.
     */
    override fun initTitle(): TitleBean? {
        return null
    }
}
