/*
 * Turns the intent's key_bundle into the chat screen: it sets the title and places the message
 * fragment in fra_message. When the bundle lacks a name or avatar, it asks the fragment to look up
 * the peer. The title bar's left side follows the fragment's multi-select mode through
 * OnTitleClickListener, which initData sets on the fragment created in initView. The right-button
 * menu acts on the fragment's userDetailBean, and App.instance.isChatActivity is true only between
 * onResume and onPause.
 */
package com.fenvidor.matchat.zego.components.message.ui

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.databinding.ZimkitActivityMessageBinding
import com.fenvidor.matchat.dialog.BlackDialog
import com.fenvidor.matchat.dialog.ReportDialog
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.zego.common.base.BaseActivity
import com.fenvidor.matchat.zego.common.utils.ZIMKitActivityUtils

/**
 * The chat screen opened by ZIMKitRouter.toMessageActivity: a title bar over ZIMKitMessageFragment,
 * which gets the intent's key_bundle as its arguments.
 */
class ZIMKitMessageActivity : BaseActivity<ZimkitActivityMessageBinding?, ViewModel?>() {
    private var fragment: ZIMKitMessageFragment? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.zimkit_activity_message

    override fun getViewModelId(): Int = 0

    override fun initView() {
        // Without key_bundle there is nothing to show, so the screen closes and nothing else runs.
        val bundle = intent.getBundleExtra("key_bundle")
        if (bundle == null) {
            finish()
            return
        }
        val title = bundle.getString("userName")
        // A missing key_type is treated as a single chat.
        val type = bundle.getString("key_type") ?: "single_message"
        // An empty userName falls back to the group or single chat title string.
        mBinding?.titleBar?.setTitle(
            if (!TextUtils.isEmpty(title)) title
            else getString(if (type == "group_message") R.string.zimkit_title_group_chat else R.string.zimkit_title_chat)
        )
        val messageFragment = ZIMKitMessageFragment()
        messageFragment.arguments = bundle
        fragment = messageFragment
        supportFragmentManager.beginTransaction().replace(R.id.fra_message, messageFragment).commit()
        // The fragment's lookup returns early for anything but single_message, so group chats keep
        // the fallback title.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(bundle.getString("avatar"))) {
            messageFragment.getInformation(type, bundle.getString("userId"))
        }
        if (bundle.getBoolean("key_push", false)) {
            ZIMKitActivityUtils.finishActivityForMessage(componentName.className)
        }
        // The title bar's "more" button: block, report and follow the peer (as CustomerServiceActivity);
        // these conversations have no such menu.
        val id = bundle.getString("userId")
        if ("10086" == id || "1001" == id) mBinding?.titleBar?.hideRightButton()
        mBinding?.titleBar?.setRightCLickListener { showUserMenu(id) }
    }

    /** Does nothing until the fragment has loaded the peer's details (the block state its sends check). */
    private fun showUserMenu(id: String?) {
        val user = fragment?.userDetailBean ?: return
        val blocked = user.block == true
        BlackDialog.show(this, getString(if (blocked) R.string.unblack else R.string.black), true, true, user.follow, true) {
            // Dialog positions map as follows: 0 toggles block from its current state, 1 reports,
            // 2 unfollows and 3 follows.
            when (it) {
                0 -> if (blocked) {
                    // user is the fragment's own userDetailBean, so flipping block here changes
                    // what the fragment's send checks see next.
                    userInfoViewModel.unBlock(id) { ok -> if (ok) { user.block = false; toast(getString(R.string.cancel_successfully)) } }
                } else {
                    userInfoViewModel.block(id) { ok -> if (ok) { user.block = true; toast(getString(R.string.blocked_success, user.nickName)) } }
                }
                1 -> ReportDialog.show(this, id ?: "", "1") {}
                // The local follow flag changes only when the request succeeds.
                2 -> userInfoViewModel.unFollow(id) { ok -> if (ok) { user.follow = false; EventBusUtils.sendEvent(EventBean(3)) } }
                3 -> userInfoViewModel.follow(id, user.nickName) { ok -> if (ok) { user.follow = true; EventBusUtils.sendEvent(EventBean(3)) } }
            }
        }
    }

    override fun initData() {
        // fragment is null if initView returned early, and then no listener is set.
        fragment?.setOnOnTitleClickListener(object : ZIMKitMessageFragment.OnTitleClickListener {
            override fun titleMultiSelect() {
                mBinding?.titleBar?.hideLeftButton()
                mBinding?.titleBar?.showLeftTxtButton()
                // The text button leaves multi-select through the fragment, which then calls
                // titleNormal to restore the arrow.
                mBinding?.titleBar?.setLeftTxtCLickListener { fragment?.hideMultiSelectMessage() }
            }

            override fun titleNormal() {
                mBinding?.titleBar?.showLeftButton()
                mBinding?.titleBar?.hideLeftTxtButton()
            }

            override fun setSetTitle(defaultTitle: String?) {
                mBinding?.titleBar?.setTitle(defaultTitle)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Cleared in onPause, so the flag is true only while this screen is in front.
        App.instance.isChatActivity = true
    }

    override fun onPause() {
        super.onPause()
        App.instance.isChatActivity = false
    }
}
