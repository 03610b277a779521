/*
 * Screen for editing the user's about text, starting from the content passed in; saving sends the
 * field's text to UserInfoViewModel.setSlogan under the key slogan. A save tap shows a loading
 * dialog and waits for the boolean callback. On a true result it posts EventBean(2) on the event
 * bus, hands the new text back as the data extra with RESULT_OK, and closes. Unlike the tag
 * screen, empty text is also submitted.
 */
package com.fenvidor.matchat.ui.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.databinding.ActivityUserEditAboutBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

@BindEventBus
class UserEditAboutActivity : BaseActivity() {

    companion object {
        /**
         * Extra key under which the starting text is passed; the injector reads the same string.
         */
        const val CONTENT = "content"
    }

    lateinit var binding: ActivityUserEditAboutBinding

    /**
     * Filled from the content extra by the ARouter injector, and stays empty when that extra is
     * absent.
     */
    @Autowired
    @JvmField
    var content = ""

    var loadingDialog: LoadingDialog? = null

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserEditAboutBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initView() {
        // Relies on content having been injected before onCreate reaches this point; otherwise the
        // field starts empty.
        binding.etEditAbout.setText(content)
    }

    private fun initListener() {
        findViewById<View>(R.id.tv_save).throttleFirst {
            val newContent = binding.etEditAbout.text.toString()
            loadingDialog = showLoadingDialog(this@UserEditAboutActivity)
            // There is no empty check here, so clearing the field and saving sends an empty
            // slogan.
            userInfoViewModel.setSlogan(mutableMapOf("slogan" to newContent)) { it ->
                loadingDialog?.dismiss()
                if (it) {
                    EventBusUtils.sendEvent(EventBean(2))
                    // The result is returned alongside the event so that a caller which started
                    // this screen for a result can read the new text directly.
                    val intent = Intent().apply {
                        putExtra("data", newContent)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

        binding.etEditAbout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the length over 120, so 42 characters display 42/120.
                binding.tvEditNum.text = "${s?.length ?: ""}/120"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun initConfig() {
    }

    private fun observeLiveData() {
    }

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.edit_about, R.layout.layout_right_save)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

}
