/*
 * A settings screen that turns each tapped row into an action: the beauty camera, the user's video
 * list, the block list, advanced messages, logout, customer service and a manual update check.
 * When the activity is created it inflates the layout, attaches the throttled row listeners, and
 * starts loading the customer-contact cloud config. That config sets serviceOpenH5, which the
 * customer-service row reads only when tapped, so the latest loaded value chooses between a web
 * page and a peer chat.
 */
package com.fenvidor.matchat.ui.mine

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.R
import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.ContactServiceConfig
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.TitleBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.ActivitySettingBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.ui.face.FaceBeautyActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import kotlinx.coroutines.launch

@BindEventBus
class SettingActivity : BaseActivity() {

    private val cloudConfig: ConfigViewModel by viewModels()
    /**
     * Stays false until the config callback sets it, so a customer-service tap before the config
     * loads takes the chat path.
     */
    var serviceOpenH5 = false

    lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated against decorGroup without attaching to it, and its root becomes
        // the content view on the next line.
        binding = ActivitySettingBinding.inflate(layoutInflater, this.decorGroup, false)
        setContentView(binding.root)

        initView()
        initListener()
        observeLiveData()
    }

    private fun initView() {
        // The value is read only after loading finishes; anything other than a
        // ContactServiceConfig, including null, leaves the flag false.
        cloudConfig.loadConfig(CloudConfig.CONTACT_CUSTOMER){
            val config = cloudConfig.getValue(CloudConfig.CONTACT_CUSTOMER)
            serviceOpenH5 = if (config is ContactServiceConfig){
                config.openH5
            } else {
                false
            }
        }
    }

    override fun initTitle() = TitleBean(R.string.mine_setting)

    private fun initListener() {
        binding.rlMineBeauty.throttleFirst {
            // The permission check runs in a coroutine tied to this activity's lifecycle, and the
            // report and navigation happen only when it returns true.
            lifecycleScope.launch {//美颜
                if (PermissionUtils.checkCameraPermission(this@SettingActivity)){
                    ReportUtils.report("mine_beauty_click")
                    startActivity(Intent(this@SettingActivity, FaceBeautyActivity::class.java))
                }
            }
        }

        binding.rlMineVideo.throttleFirst {//视频
            val list = UserInfoManager.userInfoBean.videos
            // The "add" entry always comes first: two saved videos give a three-item list with
            // "add" at index 0, and a null or empty list gives only "add".
            val result = arrayListOf(UserDetailMedia(type = "add"))
            if (!list.isNullOrEmpty()) {
                result.addAll(list)
            }
            ReportUtils.report("mine_video_click")
            RouteManager.startMyVideo(result)
        }
        binding.rlMineBlacklist.throttleFirst {//黑名单
            ReportUtils.report("mine_blacklist_click")
            RouteManager.startBlockList()
        }
        binding.rlMineAdvanceMessage.throttleFirst {//高级消息
            RouteManager.startAdvanceMessage()
        }
        binding.rlMineSwitchAccount.throttleFirst {//退出登录
            ReportUtils.report("mine_logout_click")
            // Cancelling notifications sits in a try block with an empty catch, so a failure there
            // does not stop the logout steps that follow.
            try {
                val notificationManager: NotificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
            } catch (_: Exception) {
            }
            // The event is sent before the auth data is cleared, then the login screen starts and
            // this activity finishes.
            EventBusUtils.sendEvent(EventBean(7, true))

            UserInfoManager.clearAuth()
            RouteManager.startLogin()
            finish()
        }
        binding.rlMineContactCustomer.throttleFirst {//联系客服
            ReportUtils.report("mine_customer_service_click")
            if (serviceOpenH5){
                RouteManager.startWeb("https://app.service.example/help")
            } else {
                val config = ZIMUsersInfoQueryConfig()
                config.isQueryFromServer = true
                val customerId = "10086"
                // The user is looked up from the server, and any result other than SUCCESS returns
                // without opening a chat.
                ZIMKitCore.getInstance().zim().queryUsersInfo(
                    listOf(customerId), config
                ) { usersInfo, errorUsersInfo, errorInfo ->
                    if (errorInfo.code != ZIMErrorCode.SUCCESS) {
                        return@queryUsersInfo
                    }
                    // This opens a peer conversation with the fixed ID, uses the contact-customer
                    // string as its title and passes an empty final argument.
                    RouteManager.toMessage(
                        this@SettingActivity,
                        ZIMConversationType.PEER,
                        customerId,
                        getString(R.string.mine_contact_customer),
                        ""
                    )
                }
            }
        }
        binding.rlMineVersionUpgrade.throttleFirst {//版本更新
            ReportUtils.report("mine_version_click")
            cloudConfig.checkManualUpdate(this@SettingActivity)
        }
    }

    private fun observeLiveData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun handleEvent(eventBean: EventBean) {
        super.handleEvent(eventBean)
    }
}
