/*
 * Screen where the user types a new entry and saves it through UserInfoViewModel.setHobby.
 * onCreate builds the view binding, then wires the listeners. A save tap reads the field, shows a
 * loading dialog and waits for the view model's boolean callback. On success it posts
 * EventBean(21, text) on the event bus and closes, while a counter under the field tracks the
 * typed length.
 */
package com.fenvidor.matchat.ui.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.databinding.ActivityUserAddTagBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

@BindEventBus
class UserAddTagActivity : BaseActivity() {

    lateinit var binding: ActivityUserAddTagBinding

    var loadingDialog: LoadingDialog? = null

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned here before initListener runs, because initListener reads it;
        // decorGroup from BaseActivity supplies the layout parameters and attaching is left to
        // setContentView.
        binding = ActivityUserAddTagBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initListener() {
        // tv_save is looked up on the whole window rather than through binding.
        findViewById<View>(R.id.tv_save).throttleFirst {
            val newContent = binding.etEditAbout.text.toString()
            // Empty text does nothing: no dialog is shown and no request is sent.
            if (newContent.isNotEmpty()) {
                loadingDialog = showLoadingDialog(this@UserAddTagActivity)
                // On a false result the dialog closes and the screen stays open with the text
                // kept, so saving can be tried again.
                userInfoViewModel.setHobby(newContent) {
                    loadingDialog?.dismiss()
                    if (it) {
                        EventBusUtils.sendEvent(EventBean(21, newContent))
                        finish()
                    }
                }
            }
        }

        binding.etEditAbout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 20, so five typed characters display 5/20.
                binding.tvEditNum.text = "${s?.length ?: ""}/20"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun initView() {
    }

    private fun observeLiveData() {
    }

    private fun initConfig() {
    }

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.create_tag, R.layout.layout_right_save)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }

}
