/*
 * Shows an in-app snackbar preview for the first incoming chat message of a batch, unless the chat
 * screen is open. show moves the work to the main thread. showInner then finds the real sender ID,
 * unwrapping messages sent by "1002" and follow commands with msgType 8. searchUser turns that ID
 * into a BaseUserInfo, from local storage or a network lookup. A preview text is then picked by
 * message type and handed to startSnackbar. startSnackbar throttles display and, for female users
 * with type 0, checks the sender's pay status first. The delayed* fields carry state for the
 * visitor notice, which is posted four seconds later.
 */
package com.fenvidor.matchat.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MyIMCustomMessage
import com.fenvidor.matchat.bean.ZIMFollowMessage
import com.fenvidor.matchat.greenDao.BaseUserInfo
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.widget.mysnackbar.TSnackbar
import im.zego.zim.ZIM
import im.zego.zim.entity.ZIMCommandMessage
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMMessageType
import java.lang.ref.WeakReference
import java.lang.reflect.Field

object MessageToastUtil {

    /**
     * Works with lastTime: a startSnackbar call within 1000 ms of the last accepted one is
     * dropped. For example, a call at uptime 5600 after one accepted at 5000 returns early, while
     * one at 6000 passes.
     */
    const val THROTTLE_TIME = 1000L
    //控制响应频率在1000ms内
    var lastTime: Long = 0

    private var toastRef: WeakReference<Toast>? = null
    /**
     * Bound to the main looper, so posts from background threads run on the UI thread. It also
     * runs the delayed visitor notice.
     */
    internal var handler = Handler(Looper.getMainLooper())
    private val userInfoViewModel = UserInfoViewModel()

    /**
     * These four fields are set only by the visitor branch of showInner. The delayed runnable
     * reads delayedVideo, delayedMessage and delayedType when it runs, not when it is posted,
     * while the user it shows is captured separately in bn.
     */
    var delayedVideo = false      //是否是视频通话
    var delayeUserBean: BaseUserInfo? = null //因为是延时消息，所以要走一次流程获取userBean
    var delayedMessage = "" //延迟的消息内容
    var delayedType = 0 //关注还是消息，访客消息等于1

    /**
     * Can be called from any thread: on the main looper it runs at once, otherwise it is posted.
     * Only messageList[0] is ever read.
     */
    fun show(layout: View, zim: ZIM, messageList: MutableList<ZIMMessage>) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showInner(layout, zim, messageList)
        } else {
            handler.post {
                showInner(layout, zim, messageList)
            }
        }
    }

    /**
     * Looks the ID up in SpUtils first and calls next with the stored entry on a hit. On a miss it
     * fetches user details, copies five fields into a new BaseUserInfo and stores it, so the next
     * lookup hits. If the fetched id is null or empty, next is never called at all, so callers get
     * no callback rather than a null.
     */
    fun searchUser(uid: String, next: (BaseUserInfo?) -> Unit) {
        var s = SpUtils.idSearch(uid)
        if (s == null) {
            userInfoViewModel.getUserDetailInfo(uid) {
                if (it?.id.isNullOrEmpty()) { //如果请求失败了不要走
                    return@getUserDetailInfo
                }
                val userDetailInfo = BaseUserInfo()
                userDetailInfo.id = it?.id?.toLong()
                userDetailInfo.nickName = it?.nickName
                userDetailInfo.avatar = it?.avatar
                userDetailInfo.online = it?.online
                userDetailInfo.busy = it?.busy
                SpUtils.addBaseUserInfo(userDetailInfo)

                next(userDetailInfo)
            }
        } else {
            next(s)
        }
    }
    /**
     * 映射关注的时候拿不到对方的基础信息的问题
     * @param zim ZIM
     * @param messageList MutableList<ZIMMessage>
     */
    @SuppressLint("ResourceType")
    private fun showInner(layout: View, zim: ZIM, messageList: MutableList<ZIMMessage>) {
        // Nothing is shown while App reports the chat activity as current, or when the list is
        // empty.
        if ((App.instance != null && App.instance.isChatActivity) || messageList.isEmpty()) return

        val zimMessage = messageList[0]
        var senderId: String? = zimMessage.senderUserID
        try {
            // For this sender, the custom payload is JSON whose message field is itself encoded
            // JSON, run through StringUtils.decode. The sixth positional component (formId) of the
            // inner object becomes the sender. Any cast or parse failure drops the notification.
            if(senderId == "1002"){
                val zimData:MyIMCustomMessage = GsonUtils.createJson().fromJson((zimMessage as ZIMCustomMessage).message,MyIMCustomMessage::class.java)
                val messageData:MyIMCustomMessage = GsonUtils.createJson().fromJson(StringUtils.decode(zimData.message),MyIMCustomMessage::class.java)
                val (_, _, _, _, _, formId) = messageData
                senderId = formId // 发件人ID
            }
        } catch (e: Exception) {
            return
        }

        try {
            // Command messages carry raw bytes. For msgType 8 the decoded ZIMFollowMessage.userId
            // replaces the sender to look up.
            if (zimMessage.type == ZIMMessageType.COMMAND && zimMessage is ZIMCommandMessage &&  zimMessage.message != null) {
                var msg:MyIMCustomMessage = GsonUtils.createJson().fromJson(String(zimMessage.message),MyIMCustomMessage::class.java)
                if(msg.msgType == 8){
                    senderId = GsonUtils.createJson().fromJson(StringUtils.decode(msg.message),ZIMFollowMessage::class.java).userId
                }
            }
        }catch (e: Exception) {
            return
        }

        try {
            // A null senderId returns here through the elvis. The try only catches what searchUser
            // throws synchronously, that is the cached path; a callback from the network lookup
            // runs later, outside it.
            searchUser(senderId ?: return) {
                if (it == null) return@searchUser

                var message: String? = ""
                var isFollow: Boolean = false
                var follow: Int = 0
                // isFollow and follow stay false and 0 unless a follow command sets them, so
                // ordinary messages reach startSnackbar with type 0.
                when (zimMessage.type) {
                    ZIMMessageType.TEXT -> message = (zimMessage as ZIMTextMessage).message
                    ZIMMessageType.IMAGE -> message =
                        App.instance.getString(R.string.zimkit_message_photo)
                    ZIMMessageType.VIDEO -> message =
                        App.instance.getString(R.string.zimkit_message_video)
                    ZIMMessageType.AUDIO -> message =
                        App.instance.getString(R.string.zimkit_message_audio)
                    ZIMMessageType.FILE -> message =
                        App.instance.getString(R.string.zimkit_message_file)
                    ZIMMessageType.CUSTOM -> {
                        val customMessage = (zimMessage as ZIMCustomMessage).message
                        message = customMessage
                        // Gift detection is a plain substring test done before any JSON parsing.
                        // Any custom text containing both "giftName" and "giftId" shows the gift
                        // string.
                        if (customMessage.indexOf("giftName") >= 0 && customMessage.indexOf("giftId") >= 0) {
                            //特殊处理礼物提示
                            message = App.instance.getString(R.string.zimkit_message_gift)
                        } else if (customMessage.indexOf("\"msgType\"") >= 0) {
                            try {
                                val bean: MyIMCustomMessage? =
                                    GsonUtils.createJson().fromJson(
                                        message,
                                        MyIMCustomMessage::class.java
                                    )
                                // msgType 0 keeps the raw custom string as the preview, and
                                // msgType 200 shows the snackbar with empty text.
                                if (bean != null) {
                                    if (bean.msgType == 0) {
                                        //保留原始消息内容
                                    } else if (bean.msgType == 200) {
                                        message = ""
                                    } else if (bean.msgType == 2 || bean.msgType == 3 || bean.msgType == 100 || bean.msgType == 101 || bean.msgType == 10 || bean.msgType == 11) {
                                        // Call types 2, 3, 100, 101, 10 and 11 all return before
                                        // startSnackbar, so no snackbar appears for calls.
                                        message = App.instance.getString(R.string.zimkit_message_call)
                                        //和对方的声音或者视频通话
                                        return@searchUser
                                    } else if (bean.msgType == 1) { // 系统消息
                                        // System messages show their decoded text, or a fixed
                                        // system string when the message is null or empty.
                                        message = if(bean.message.isNullOrEmpty()){
                                            App.instance.getString(R.string.zimkit_message_system)
                                        }else{
                                            StringUtils.decode(bean.message)
                                        }
                                    } else if (bean.msgType == 4) {
                                        // msgType 4 shows nothing.
                                        return@searchUser
                                    } else if (bean.msgType == 5) { //谁谁谁来访
                                        // Visitor notices are skipped for male users. For everyone
                                        // else the nested decoded payload's fifth component
                                        // (nickName) fills came_to_visit; a missing nickname
                                        // yields empty text.
                                        if(UserInfoManager.userInfoBean.gender == "MALE"){
                                            return@searchUser
                                        }
                                        val message: MyIMCustomMessage =
                                            GsonUtils.createJson().fromJson(
                                                StringUtils.decode(bean.message),
                                                MyIMCustomMessage::class.java
                                            )
                                        val (_, _, _, _, nickName) = message

                                        //延时后判断是否显示
                                        delayedMessage = if (nickName.isNullOrEmpty()) {
                                            ""
                                        } else {
                                            App.instance.getString(
                                                R.string.came_to_visit,
                                                nickName
                                            )
                                        }
                                        // delayedType 1 makes TSnackbar.show receive true and lets
                                        // startSnackbar skip the pay check.
                                        delayedVideo = true
                                        delayeUserBean = it
                                        delayedType = 1
                                        val bn = delayeUserBean
                                        Log.e("tsnackbar","访客消息延迟后显示")
                                        if (bn != null) {
                                            // Shows the notice 4000 ms later through the
                                            // main-thread handler. It still passes the throttle in
                                            // startSnackbar when it runs.
                                            handler.postDelayed({
                                                Log.e("tsnackbar","显示访客消息")
                                                startSnackbar(
                                                    delayedVideo,
                                                    bn,
                                                    delayedMessage ?: "",
                                                    delayedType
                                                )
                                            }, 4000)
                                        }
                                        return@searchUser
                                    } else if (bean.msgType == 6) { //图片
                                        message =
                                            App.instance.getString(R.string.zimkit_message_photo)
                                    } else if (bean.msgType == 7) { //视频
                                        message =
                                            App.instance.getString(R.string.zimkit_message_video)
                                    } else if (bean.msgType == 9) { //音频
                                        message =
                                            App.instance.getString(R.string.zimkit_message_audio)
                                    }else if (bean.msgType == 10) {
                                        message = App.instance.getString(R.string.zimkit_message_call)
                                        //和对方的声音通话
                                    }else if (bean.msgType == 11) {
                                        message = App.instance.getString(R.string.zimkit_message_call)
                                        //和对方的视频通话
                                    } else {//newVersionHint
                                        // Any other msgType, including values not listed here,
                                        // shows the upgrade_latest string.
                                        message =
                                            App.instance.getString(R.string.upgrade_latest)
                                    }
                                }
                            } catch (e: Exception) {
                                return@searchUser // 不显示
                            }
                        }
                    }
                    ZIMMessageType.COMMAND -> {
                        // A follow command gets follow = 2, so startSnackbar never runs the female
                        // pay-status check for it.
                        if(zimMessage is ZIMCommandMessage && zimMessage.message != null){
                            try {
                                var bean:MyIMCustomMessage = GsonUtils.createJson().fromJson(String(zimMessage.message),MyIMCustomMessage::class.java)
                                if(bean.msgType == 8){
                                    message  = App.instance.getString(R.string.follow_online_desc)
                                    follow = 2
                                    isFollow = true
                                }
                            } catch (e: Exception) {
                                return@searchUser
                            }
                        }
                    }
                    else -> message = App.instance.getString(R.string.zimkit_message_unknown)
                }
                // A null text from a Java getter becomes "" here.
                startSnackbar(isFollow,it, message ?: "",follow)
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * 展示snackbar，女用户收到的普通消息只在对方是新用户或者没有充值过时显示
     * @param isVideo Boolean
     * @param userDetailBean BaseUserInfo
     * @param message String
     * @param type Int
     */
    fun startSnackbar(isVideo: Boolean, userDetailBean: BaseUserInfo, message: String,type: Int) {
        // uptimeMillis does not jump when the wall clock changes. lastTime is set before the pay
        // check, so a call that later fails that check still blocks others for a second.
        if ((SystemClock.uptimeMillis() - lastTime) < THROTTLE_TIME) return
        lastTime = SystemClock.uptimeMillis()

        // For female users with type 0, the snackbar appears only when the pay status reports
        // newUser true or firstCharge false. A null status shows nothing. Types 1 and 2 go
        // straight to display.
        if (UserInfoManager.userInfoBean.gender == "FEMALE" && type == 0) {
            userInfoViewModel?.getUserPayStatus(
                userDetailBean.id.toString()
            ) {
                if (it?.newUser == true || (it != null && !it.firstCharge)) { //如果是新用户,或者没有充值过 就显示
                    App.instance.currentActivity?.apply {
                        TSnackbar.make(
                            this,
                            window.decorView,
                            isVideo,
                            userDetailBean,
                            message ?: "",type,0
                        ).show(type == 1)
                    }
                }
            }
        } else {
            // With no current activity, nothing is shown. The snackbar attaches to the window's
            // decor view.
            App.instance.currentActivity?.apply {
                TSnackbar.make(
                    this,
                    window.decorView,
                    isVideo,
                    userDetailBean,
                    message,type,0
                ).show(type == 1)
            }
        }
    }

    private fun getField(`object`: Any, fieldName: String): Any? {
        var o: Any? = null
        val field: Field
        field = `object`.javaClass.getDeclaredField(fieldName) as Field
        if (field != null) {
            field.isAccessible = true
            o = field.get(`object`)
        }
        return o
    }

    /**
     * Forwards messages to impl, and catches and prints any Exception thrown during dispatch so it
     * does not escape to the looper. The no-argument Handler constructor binds it to the creating
     * thread's looper.
     */
    class SafeHandler(val impl: Handler) :
        Handler() {

        override fun handleMessage(msg: Message) {
            impl.handleMessage(msg)
        }

        override fun dispatchMessage(msg: Message) {
            try {
                impl.dispatchMessage(msg)
            } catch (re: Exception) {
                re.printStackTrace()
            }
        }
    }

}
