/*
 * Lets the user change their nickname: the syringe copies the launching intent's CONTENT extra
 * into content, and the text field is prefilled from it. Tapping save rejects empty input, shows a
 * loading dialog and sends the cached profile fields with the new nickname through
 * UserInfoViewModel.accountInitInfo. On success it posts EventBean(2) on the event bus, returns
 * the nickname under "data" with RESULT_OK and finishes. On failure it only dismisses the dialog,
 * so the screen stays open with the typed text.
 */
package com.fenvidor.matchat.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.databinding.ActivityUserEditNameBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

@BindEventBus
class UserEditNicknameActivity : BaseActivity() {

    companion object {
        /**
         * Extra key that the syringe reads into content.
         */
        const val CONTENT = "content"
    }

    lateinit var binding: ActivityUserEditNameBinding

    /**
     * Kept in a field so the request callback can dismiss the dialog opened on save.
     */
    var loadingDialog: LoadingDialog? = null

    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var content = ""

    private val userInfoViewModel: UserInfoViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserEditNameBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initView() {
        binding.etEditName.setText(content)
    }

    private fun initListener() {
        // The save view is looked up on the whole activity by id rather than through binding.
        val tvSave = findViewById<View>(R.id.tv_save)
        tvSave.throttleFirst {
            val nickName = binding.etEditName.text.toString()
            // Only zero-length text is rejected, so whitespace such as " " still goes to the
            // request.
            if (nickName.isEmpty()) {
                toast(getString(R.string.error_null))
                return@throttleFirst
            }
            loadingDialog = showLoadingDialog(this@UserEditNicknameActivity)
            val userInfoBean = UserInfoManager.userInfoBean
            // Id, avatar, gender and birth are resent unchanged from the cached
            // UserInfoManager.userInfoBean. Only nickName takes the edited value, and birth is
            // passed through toString.
            val map = mutableMapOf<String, String>("id" to userInfoBean?.id!!).apply {
                put("avatar", userInfoBean.avatar!!)
                put("nickName", nickName)
                put("gender", userInfoBean.gender!!)
                put("birth", userInfoBean.birth.toString())
            }
            // The dialog is dismissed whatever the outcome; only a true flag goes on to post the
            // event, set the result and close.
            userInfoViewModel.accountInitInfo(map) { isSuccess ->
                loadingDialog?.dismiss()
                if (isSuccess) {
                    // The event is sent before the result is set and the activity finishes.
                    EventBusUtils.sendEvent(EventBean(2))
                    val intent = Intent()
                    // The caller reads the new nickname from the "data" extra of the RESULT_OK
                    // intent.
                    intent.putExtra("data", nickName)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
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

    private fun initConfig() {

    }

    private fun observeLiveData() {

    }

}
