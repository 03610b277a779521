/*
 * A screen where the user enters a contact and a reason, then submits them as a platform
 * certification request. Each edit to either field re-runs checkInfo and marks the next button
 * selected only when both fields are non-empty. A throttled tap re-checks the fields, reports a
 * click event, shows a loading dialog and calls the view model. Its callback dismisses the dialog;
 * on success it posts EventBean(2) on the event bus, shows a toast and finishes.
 */
package com.fenvidor.matchat.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.databinding.ActivityPlatformCertificationBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.LoadingDialog
import com.fenvidor.matchat.widget.showLoadingDialog

@BindEventBus
class PlatformCertificationActivity: BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached, so every watcher and click handler can
     * read it.
     */
    lateinit var binding: ActivityPlatformCertificationBinding

    /**
     * Kept as a field so the asynchronous result callback can dismiss the dialog opened by the
     * same tap.
     */
    var loadingDialog: LoadingDialog? = null

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with decorGroup as the layout parent but not attached to it; setContentView
        // then installs the root.
        binding = ActivityPlatformCertificationBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)
        initView()
        initListener()
        observeLiveData()
        initConfig()
    }

    private fun initConfig() {
    }

    private fun initView() {
    }

    private fun initListener() {
        binding.etContactInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Selection only changes the button's look, because the button stays clickable
                // while fields are empty.
                binding.tvNext.isSelected = checkInfo()
            }

        })
        binding.etReasonInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvNext.isSelected = checkInfo()
            }

        })
        binding.tvNext.throttleFirst {
            // Needed because a tap can arrive while the button is unselected; with an empty field,
            // nothing happens.
            if (checkInfo()) {
                // 认证
                ReportUtils.report("platform_certification_click")
                loadingDialog = showLoadingDialog(this@PlatformCertificationActivity)
                userInfoViewModel.applyPlatformCertification(binding.etContactInput.text.toString(),
                    binding.etReasonInput.text.toString()) {
                    // Dismissed for both outcomes; on failure the screen stays open with its input
                    // kept, so the user can retry.
                    loadingDialog?.dismiss()
                    if (it) {
                        EventBusUtils.sendEvent(EventBean(2))
                        toast(getString(R.string.platform_success))
                        finish()
                    }
                }


            }
        }
    }

    /**
     * Checks only for emptiness, so text of a single space counts as filled and enables
     * submission.
     */
    fun checkInfo(): Boolean {
        if (binding.etContactInput.text.toString().isEmpty()) {
            return false
        }
        if (binding.etReasonInput.text.toString().isEmpty()) {
            return false
        }
        return true
    }

    private fun observeLiveData() {
    }

    override fun initTitle(): TitleBean {
        return TitleBean(R.string.platform_title)
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }
}
