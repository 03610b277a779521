/*
 * Runs a chat screen that reads conversation details from the "key_bundle" intent extra, sets up
 * the title bar and hosts a ZIMKitMessageFragment in fra_message, giving it the same bundle.
 * initView creates the fragment, and initData then wires title-bar callbacks onto it, so
 * initView's work must come first. onResume loads the peer's user detail into userDetailBean. The
 * right title button's dialog reads that bean to choose block or unblock and follow or unfollow,
 * and writes successful results back into both the bean and the activity's flags.
 * App.instance.isChatActivity is set true in initView and onResume, and false in onPause and
 * onDestroy.
 */
package com.fenvidor.matchat.zego.components.message.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.databinding.ZimkitActivityMessageBinding
import com.fenvidor.matchat.dialog.BlackDialog
import com.fenvidor.matchat.dialog.ReportDialog
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.StatusBarUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.zego.common.base.BaseActivity
import com.fenvidor.matchat.zego.common.utils.ZIMKitActivityUtils
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore

class CustomerServiceActivity : BaseActivity<ZimkitActivityMessageBinding?, ViewModel?>() {
    private var fragment: ZIMKitMessageFragment? = null
    private var title: String? = null
    private var isFromPush = false
    private var type: String? = null
    private var id: String? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Stays null until the getUserDetailInfo callback in onResume fills it; while null, the ?.run
     * in the right-button handler makes a tap do nothing.
     */
    var userDetailBean: UserDetailBean? = null
    /**
     * isBlack and isFollow are copied from userDetailBean on every right-button tap, then changed
     * only by successful block or follow callbacks.
     */
    var isBlack = false
    var isFollow = false
    protected override fun getLayoutId(): Int {
        return R.layout.zimkit_activity_message
    }

    protected override fun getViewModelId(): Int {
        return 0
    }

    protected override fun initView() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        // Set before the bundle check, so it is true even when the activity closes at once.
        App.instance.isChatActivity = true

        val data = intent
        val bundle = data.getBundleExtra("key_bundle")
        // With no bundle there is no conversation to show, so the activity closes and returns
        // early, leaving fragment null; initData checks fragment for null before using it.
        if (bundle == null) {
            finish()
            return
        }
        title = bundle.getString("userName")
        type = bundle.getString("key_type")
        id = bundle.getString("userId")
        val avatar = bundle.getString("avatar")
        isFromPush = bundle.getBoolean("key_push", false)
        // Group chats get a fallback group title and a "more" icon on the right, single chats get
        // only a fallback title, and any other type keeps the title bar's defaults.
        if ("group_message" == type) {
            if (mBinding != null && mBinding!!.titleBar != null) {
                mBinding!!.titleBar!!.setTitle(
                    if (!TextUtils.isEmpty(title)) title else getString(R.string.zimkit_title_group_chat)
                )
            }
            if (mBinding != null && mBinding!!.titleBar != null) {
                mBinding!!.titleBar!!.setRightImg(R.mipmap.zimkit_icon_more)
            }
        } else if ("single_message" == type) {
            if (mBinding != null && mBinding!!.titleBar != null) {
                mBinding!!.titleBar!!.setTitle(
                    if (!TextUtils.isEmpty(title)) title else getString(R.string.zimkit_title_chat)
                )
            }
        }
        // These conversations have no block/report menu
        if ("10086" == id || "1001" == id) {
            if (mBinding != null && mBinding!!.titleBar != null) {
                mBinding!!.titleBar!!.hideRightButton()
            }
        }
        // The fragment gets the whole intent bundle as its arguments through replaceFragment.
        fragment = ZIMKitMessageFragment()
        replaceFragment(fragment!!, bundle)
        // If either the name or the avatar is missing, the fragment is asked to load the
        // conversation's information itself, using type and id.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(avatar)) {
            if (fragment != null) fragment!!.getInformation(type!!, id)
        }
        // A null block counts as not blocked (block == true). For example, block true makes the
        // dialog show R.string.unblack, while false or null shows R.string.black.
        mBinding?.titleBar?.setRightCLickListener {
            userDetailBean?.run {
                isBlack = this.block == true
                isFollow = this.follow
                val stringRes: Int = if (isBlack) R.string.unblack else R.string.black
                BlackDialog.show(
                    this@CustomerServiceActivity,
                    getString(stringRes),
                    true,
                    true,
                    isFollow,
                    true,
                    ) {
                    // The dialog reports a result code: 0 toggles block, 1 opens the report
                    // dialog, 2 unfollows and 3 follows.
                    when (it) {
                        0 -> {
                            if (isBlack) {
                                // The local flag and the bean change only when the callback
                                // reports success, so the next tap shows the opposite label; a
                                // failed call leaves both unchanged.
                                userInfoViewModel.unBlock(id) {
                                    if (it) {
                                        isBlack = false
                                        this@run.block = false
                                        toast(getString(R.string.cancel_successfully))
                                    }
                                }
                            } else {
                                userInfoViewModel.block(id) {
                                    if (it) {
                                        isBlack = true
                                        this@run.block = true

                                        toast(getString(R.string.blocked_success, nickName))
                                    }
                                }
                            }
                        }

                        2 -> {
                            userInfoViewModel.unFollow(id) {
                                if (it) {
                                    isFollow = false
                                    this@run.follow = false
                                    // Both follow and unfollow post EventBean(3) through
                                    // EventBusUtils after the state changes, so the change reaches
                                    // the app's event bus.
                                    EventBusUtils.sendEvent(EventBean(3))
                                }
                            }
                        }

                        3 -> {
                            userInfoViewModel.follow(id, nickName) {
                                if (it) {
                                    isFollow = true
                                    this@run.follow = true
                                    EventBusUtils.sendEvent(EventBean(3))
                                }
                            }
                        }

                        1 -> {
                            // The report dialog's completion callback is empty, so nothing in this
                            // screen changes after a report.
                            ReportDialog.show(this@CustomerServiceActivity, id, "1") {
                            }
                        }
                    }

                }

            }
        }


    }

    /**
     * The arguments are set before commit so the fragment can read the bundle when it is created;
     * replace swaps out whatever fragment fra_message already holds.
     */
    private fun replaceFragment(fragment: Fragment, bundle: Bundle) {
        val ft = supportFragmentManager.beginTransaction()
        fragment.arguments = bundle
        ft.replace(R.id.fra_message, fragment)
        ft.commit()
    }

    protected override fun initData() {
        // Only for screens opened from a push, this activity's class name is passed to
        // ZIMKitActivityUtils.finishActivityForMessage.
        if (isFromPush) {
            val cls = componentName.className
            ZIMKitActivityUtils.finishActivityForMessage(cls)
        }
        if (fragment != null) {
            fragment!!.setOnOnTitleClickListener(object : ZIMKitMessageFragment.OnTitleClickListener {
                // Entering multi-select swaps the back button for a text button and hides the
                // right button only for group chats. Tapping that text button ends multi-select in
                // the fragment and restores the same layout that titleNormal sets.
                override fun titleMultiSelect() {
                    if (mBinding != null && mBinding!!.titleBar != null) {
                        mBinding!!.titleBar!!.hideLeftButton()
                    }
                    if (mBinding != null && mBinding!!.titleBar != null) {
                        mBinding!!.titleBar!!.showLeftTxtButton()
                    }
                    if ("group_message" == type) {
                        if (mBinding != null && mBinding!!.titleBar != null) {
                            mBinding!!.titleBar!!.hideRightButton()
                        }
                    }
                    if (mBinding != null && mBinding!!.titleBar != null) {
                        mBinding!!.titleBar!!.setLeftTxtCLickListener {
                            if (fragment != null) {
                                fragment!!.hideMultiSelectMessage()
                            }
                            if (mBinding != null && mBinding!!.titleBar != null) {
                                mBinding!!.titleBar!!.showLeftButton()
                            }
                            if (mBinding != null && mBinding!!.titleBar != null) {
                                mBinding!!.titleBar!!.hideLeftTxtButton()
                            }
                            if (mBinding != null && mBinding!!.titleBar != null) {
                                mBinding!!.titleBar!!.showRightButton()
                            }
                        }
                    }
                }

                override fun titleNormal() {
                    if (mBinding != null && mBinding!!.titleBar != null) {
                        mBinding!!.titleBar!!.showLeftButton()
                    }
                    if (mBinding != null && mBinding!!.titleBar != null) {
                        mBinding!!.titleBar!!.hideLeftTxtButton()
                    }
                    if (mBinding != null && mBinding!!.titleBar != null) {
                        mBinding!!.titleBar!!.showRightButton()
                    }
                }

                // Lets the fragment replace the title bar text, for example once the conversation
                // information it loaded is available.
                override fun setSetTitle(defaultTitle: String?) {
                    if (mBinding != null && mBinding!!.titleBar != null) {
                        mBinding!!.titleBar!!.setTitle(defaultTitle)
                    }
                }
            })
        }
        // Runs 200 ms later. It uses a header bar only if ZIMKitCore has a messageListListener
        // registered and that listener returns a non-null view for this fragment; otherwise the
        // title bar stays as it is.
        Handler().postDelayed({
            val messageListListener = ZIMKitCore.getInstance().messageListListener
            if (messageListListener != null) {
                val headerBar = messageListListener.getMessageListHeaderBar(fragment)
                if (headerBar != null) {
                    if (mBinding != null && mBinding!!.titleBar != null) {
                        mBinding!!.titleBar!!.setHeaderBar(headerBar)
                    }
                }
            }
        }, 200)
    }

    protected override fun onResume() {
        super.onResume()
        App.instance.isChatActivity = true
        // The user detail is fetched again on every resume, so the dialog reflects block and
        // follow changes made elsewhere; a null or empty id skips the request.
        id?.let {
            if (it.isNotEmpty()) {
                userInfoViewModel.getUserDetailInfo(it) {
                    userDetailBean = it
                }
            }
        }


    }

    protected override fun onPause() {
        super.onPause()
        // Cleared on pause so the flag is true only while this screen is in the foreground.
        App.instance.isChatActivity = false
    }

    protected override fun onDestroy() {
        super.onDestroy()
        App.instance.isChatActivity = false
    }
}
