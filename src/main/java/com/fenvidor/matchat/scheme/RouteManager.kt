/*
 * Gathers the app's screen navigation in one singleton. Most methods build an ARouter postcard for
 * a fixed "/app/..." path, attach extras by key and call navigation(), so screens are reached
 * through ARouter's path registry rather than by class. Conversations open through ZIMKitRouter
 * instead. callInvite sends a ZIM call invitation and opens the video or voice screen only from
 * the SDK callback once the invite succeeds. startUri turns deeplink, relative or prefixed strings
 * into a routable Uri, and checkUri may first rewrite a relative url query parameter. callInvite
 * and startMomentCreate read the shared UserInfoManager.userInfoBean, and callInvite requires it
 * to be non-null.
 */
package com.fenvidor.matchat.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CallRequestBean
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.PicturePreviewBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.config.RoutePath
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.zego.common.ZIMKitRouter
import com.fenvidor.matchat.zego.common.enums.ZIMKitConversationType
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.entity.ZIMCallInviteConfig
import im.zego.zim.entity.ZIMPushConfig
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import kotlin.jvm.JvmStatic

/**
 * 文件作用;跨app跳转、页面路由管理
 */
object RouteManager {
    /**
     * 启动页是否已经加载了
     */
    var isSplashLoaded = false

    /**
     * Opens the in-app web screen. The defaults (empty goodsType, 0, false) are still sent as
     * extras, so the screen always receives all four keys.
     */
    fun startWeb(
        url: String,
        goodsType: String = "",
        ktddjbsdk: Int = 0,
        lastHasSign: Boolean = false,
    ) {
        ARouter
            .getInstance()
            .build("/app/web")
            .withString("url", url)
            .withString("goodsType", goodsType)
            .withInt("ktddjbsdk", ktddjbsdk)
            .withBoolean("lastHasSign", lastHasSign)
            .navigation()
    }

    /**
     * Returns true only when some installed activity resolves the VIEW intent for schemaUrl and it
     * has been started; an empty string or an unresolved scheme returns false without starting
     * anything.
     */
    private fun toApp(
        context: Context,
        schemaUrl: String,
    ): Boolean {
        var isMatchApp = false
        if (schemaUrl.isNotEmpty()) {
            val mIntent = Intent("android.intent.action.VIEW", Uri.parse(schemaUrl))
            // Checking resolveActivity first keeps startActivity from throwing
            // ActivityNotFoundException when no app handles the scheme.
            if (mIntent.resolveActivity(context.packageManager) != null) {
                isMatchApp = true
                context.startActivity(mIntent)
            }
        }
        return isMatchApp
    }

    fun startMain() {
        ARouter.getInstance().build("/app/main").navigation()
    }

    fun startLogin() {
        ARouter.getInstance().build("/app/login").navigation()
    }

    /**
     * A null oldAccountId is still put as an extra, so the target screen reads null for it.
     */
    fun startLoginEmail(oldAccountId: String?) {
        ARouter.getInstance().build("/app/loginEmail").withString("oldAccountId", oldAccountId).navigation()
    }

    fun startEmailVerification(
        email: String,
        oldAccountId: String?,
    ) {
        ARouter.getInstance().build("/app/EmailVerification").withString("email", email).withString("oldAccountId", oldAccountId).navigation()
    }

    fun startLoginEmailCreate(oldAccountId: String?) {
        ARouter.getInstance().build("/app/loginEmailCreate").withString("oldAccountId", oldAccountId).navigation()
    }

    fun startMyIncome() {
        ARouter.getInstance().build("/app/myIncome").navigation()
    }

    @JvmStatic
    fun startUserDetail(
        userId: String?,
        isEdit: Boolean = false,
    ) {
        // 系统账号没有详情页
        when (userId) {
            "1001", "1002", "10086" -> return
        }
        ARouter.getInstance().build("/app/userDetail")
            .withBoolean("isEdit", isEdit)
            .withString("userId", userId).navigation()
    }

    fun startUserEdit(
        uid: String?,
        bean: UserDetailBean?,
    ) {
        // The bean is passed as a JSON string extra rather than a Parcelable, so the target screen
        // has to parse it back.
        ARouter.getInstance()
            .build("/app/userEdit")
            .withString("bean", bean.toJson())
            .withString("userId", uid).navigation()
    }

    @JvmStatic
    fun toMessage(
        context: Context,
        type: ZIMConversationType,
        conversationId: String,
        name: String,
        avatar: String,
        unRead: Boolean = false,
    ) {
        // Maps the SDK's conversation type onto the UI kit's enum; any type other than GROUP,
        // including other SDK values, opens as a peer chat.
        val convType = if (type == ZIMConversationType.GROUP)
            ZIMKitConversationType.ZIMKitConversationTypeGroup
        else
            ZIMKitConversationType.ZIMKitConversationTypePeer
        ZIMKitRouter.toMessageActivity(
            context,
            conversationId,
            name,
            avatar,
            convType,
            unRead
        )
    }

    fun startUserEditInput(
        activity: Activity,
        resultCode: Int,
        content: String?,
    ) {
        // resultCode is used as the request code for ARouter's navigation(activity, requestCode),
        // so the screen starts for result and its reply comes back to this activity under that
        // code.
        ARouter.getInstance().build("/app/userEditAbout").withString("content", content).navigation(activity, resultCode)
    }

    fun startUserEditNick(
        activity: Activity,
        resultCode: Int,
        content: String?,
    ) {
        // Same as startUserEditInput, but for the nickname editor; the caller tells the two
        // replies apart by the code it passes.
        ARouter.getInstance().build("/app/userEditNick").withString("content", content).navigation(activity, resultCode)
    }

    fun startSetupProfile() {
        ARouter.getInstance().build("/app/userSetUp").navigation()
    }

    fun startUserAddTag() {
        ARouter.getInstance().build("/app/userAddTag").navigation()
    }

    fun startMyAlbum(list: ArrayList<UserDetailMedia>?) {
        ARouter.getInstance().build("/app/myAlbum").withParcelableArrayList("list", list).navigation()
    }

    fun startMaleMyAlbum(list: ArrayList<UserDetailMedia>?) {
        ARouter.getInstance().build("/app/maleMyAlbum").withParcelableArrayList("list", list).navigation()
    }

    fun startPrivateSpace(list: ArrayList<UserDetailMedia>?) {
        ARouter.getInstance().build("/app/privateSpace").withParcelableArrayList("list", list).navigation()
    }

    fun startMomentCreate(fragment: FragmentActivity, source: String) {
        // The first branch needs the user bean to be loaded and both flags to be explicitly false,
        // and it shows a non-cancelable dialog whose only button leads to certification.
        if (UserInfoManager.userInfoBean?.realPersonAuth == false && UserInfoManager.userInfoBean?.platformAuth == false) {
            showCustomVerticalDialog(fragment) {
                title = R.string.tips
                contentGravity = Gravity.LEFT
                contentSequence = fragment.getString(R.string.send_moment_auth_error)
                btnSureText = R.string.to_setting
                isCancelable = false
                isCanceledOnTouchOutside = false
                isCancelBtnShow = false
                sureListener = {
                    startCertification()
                }
            }
        } else if (UserInfoManager.userInfoBean?.realPersonAuth != true && UserInfoManager.userInfoBean?.platformAuth != true) {
            toast(fragment.getString(R.string.send_moment_auth_error_ing))
        } else {
            // Reached when either flag is true, e.g. realPersonAuth = false and platformAuth =
            // true.
            ARouter.getInstance().build("/app/momentCreate").withString("source", source).navigation()
        }
    }

    fun startMyVideo(list: ArrayList<UserDetailMedia>?) {
        ARouter.getInstance().build("/app/myVideo").withParcelableArrayList("list", list).navigation()
    }


    fun startMaleMyVideo(list: ArrayList<UserDetailMedia>?) {
        ARouter.getInstance().build("/app/maleMyVideo").withParcelableArrayList("list", list).navigation()
    }

    fun startPay() {
        ARouter.getInstance().build("/app/recharge").navigation()
    }

    fun startVip(index: Int) {
        ARouter.getInstance().build("/app/vip").withInt("index", index).navigation()
    }

    fun startCertification() {
        ARouter.getInstance().build("/app/certifiy").navigation()
    }

    fun startPlatformCertification() {
        ARouter.getInstance().build("/app/platform").navigation()
    }

    fun startWithdraw() {
        ARouter.getInstance().build("/app/withdraw").navigation()
    }

    fun startFollow() {
        ARouter.getInstance().build("/app/follow").navigation()
    }

    fun startFans() {
        ARouter.getInstance().build("/app/fans").navigation()
    }

    fun startLookMe() {
        ARouter.getInstance().build("/app/look").navigation()
    }

    fun startMatch() {
        ARouter.getInstance().build("/app/match").navigation()
    }

    fun startChatSetting() {
        ARouter.getInstance().build("/app/chatSetting").navigation()
    }

    fun startSetting() {
        ARouter.getInstance().build("/app/setting").navigation()
    }

    fun startBlockList() {
        ARouter.getInstance().build("/app/blackList").navigation()
    }

    fun startRechargeDetail() {
        ARouter.getInstance().build("/app/rechargeDetail").navigation()
    }

    fun startLevelDetail() {
        ARouter.getInstance().build("/app/walletDetail").navigation()
    }

    /**
     * With the default null, the extra holds no list, so the tag screen starts without preselected
     * tags.
     */
    fun startUserTag(selectTags: ArrayList<String>? = null) {
        ARouter.getInstance().build("/app/userTag").withStringArrayList("selectTags", selectTags).navigation()
    }

    fun startCallHistory() {
        ARouter.getInstance().build("/app/callHistory").navigation()
    }

    fun startGiftList() {
        ARouter.getInstance().build("/app/giftList").navigation()
    }

    fun startIncomeDetail() {
        ARouter.getInstance().build("/app/incomeDetail").navigation()
    }

    fun startWithdrawDetail() {
        ARouter.getInstance().build("/app/withdrawDetail").navigation()
    }

    fun startAdvanceMessage() {
        ARouter.getInstance().build("/app/advanceMessage").navigation()
    }

    /**
     * position is passed along with the moment so the detail screen knows which list item it came
     * from.
     */
    fun startMomentDetail(
        bean: MomentBean,
        position: Int,
    ) {
        ARouter.getInstance().build("/app/momentDetail")
            .withParcelable("bean", bean)
            .withInt("position", position).navigation()
    }

    @JvmStatic
    fun startVideoChat(
        isInitiator: Boolean,
        otherUserId: String,
        callID: String,
        roomId: String? = null,
        type: Int?,
        isMatch: Boolean? = false,
        isFallCall: Boolean? = false
    ) {
        // Null type falls back to 1, and null isMatch or isFallCall are sent as false. The
        // isFallCall argument travels under the key "isFreeCall", and callID goes under "callId".
        ARouter.getInstance().build("/app/videoChat")
            .withBoolean("isInitiator", isInitiator)
            .withBoolean("isMatch", isMatch == true)
            .withInt("type", type ?: 1)
            .withString("otherUserId", otherUserId)
            .withString("roomID", roomId)
            .withBoolean("isFreeCall", isFallCall == true)
            .withString("callId", callID)
            .navigation()
    }

    @JvmStatic
    fun startFreeCall(
        isInitiator: Boolean,
        type: Int?,
        otherUserId: String,
        videoUrl: String? = "",
        msgId: Long? = 0,
    ) {
        // A null msgId is sent as 0 and a null type as 1; videoUrl and otherUserId go through
        // unchanged.
        ARouter.getInstance().build("/app/freeCall")
            .withBoolean("isInitiator", isInitiator)
            .withInt("type", type ?: 1)
            .withString("otherUserId", otherUserId)
            .withString("videoUrl", videoUrl)
            .withLong("msgId", msgId ?: 0)
            .navigation()
    }

    @JvmStatic
    fun startVoiceChat(
        isInitiator: Boolean,
        otherUserId: String,
        callID: String,
        roomId: String? = null,
        type: Int?,
        isMatch: Boolean? = false,
    ) {
        // Same extras as startVideoChat except for the free-call flag, which the voice screen does
        // not receive.
        ARouter.getInstance().build("/app/voiceChat")
            .withBoolean("isInitiator", isInitiator)
            .withBoolean("isMatch", isMatch == true)
            .withInt("type", type ?: 1)
            .withString("otherUserId", otherUserId)
            .withString("roomID", roomId)
            .withString("callId", callID)
            .navigation()
    }

    @JvmStatic
    fun startPicturePreview(
        index: Int,
        list: ArrayList<PicturePreviewBean>?,
        mySelf: Boolean = false,
        userId: String? = "",
    ) {
        ARouter.getInstance().build("/app/picturePreview")
            .withInt("index", index)
            .withParcelableArrayList("list", list)
            .withBoolean("mySelf", mySelf)
            .withString("userId", userId).navigation()
    }

    /**
     * Photo viewer over the urls, opened at pos. Another user's id shows the call button there;
     * hasAvatar (the list is only the avatar stand-in) does not change the viewer.
     */
    fun startPreview(urls: ArrayList<String>, isEdit: Boolean, userId: String?, pos: Int, hasAvatar: Boolean) {
        // Wraps each url in a PicturePreviewBean and keeps the order, so pos indexes the same
        // item; a null userId is sent as an empty string.
        startPicturePreview(pos, ArrayList(urls.map { PicturePreviewBean(it) }), isEdit, userId ?: "")
    }

    /** Image and video viewer over the list, opened at index. */
    fun toPhotoViewer(activity: FragmentActivity, list: ArrayList<UserDetailMedia>, index: Int) {
        // list is an ArrayList, so this call resolves to the ArrayList overload of
        // startPictureVideoPreview, the more specific one, with mySelf and isMore false and userId
        // "".
        startPictureVideoPreview(index, list)
    }

    /** A user's private gallery in the viewer; the owner (isEdit) sees it as their own. */
    fun startUserPrivate(list: ArrayList<UserDetailMedia>, pos: Int, isEdit: Boolean, userId: String?) {
        // isMore keeps its default false.
        startPictureVideoPreview(pos, list, mySelf = isEdit, userId = userId)
    }

    @JvmStatic
    fun startVideoPreview(
        index: Int,
        list: ArrayList<UserDetailMedia>?,
        mySelf: Boolean = false,
        isMore: Boolean = false,
        userId: String? = "",
    ) {
        // Videos-only viewer; it receives the same keys as the picture-video viewer but uses a
        // different route.
        ARouter.getInstance().build("/app/videoPreview")
            .withInt("index", index)
            .withParcelableArrayList("list", list)
            .withBoolean("mySelf", mySelf)
            .withBoolean("isMore", isMore)
            .withString("userId", userId).navigation()
    }

    @JvmStatic
    fun startPictureVideoPreview(
        index: Int,
        list: ArrayList<UserDetailMedia>?,
        mySelf: Boolean = false,
        isMore: Boolean = false,
        userId: String? = "",
    ) {
        ARouter.getInstance().build("/app/pictureVideoPreview")
            .withInt("index", index)
            .withParcelableArrayList("list", list)
            .withBoolean("mySelf", mySelf)
            .withBoolean("isMore", isMore)
            .withString("userId", userId).navigation()
    }

    /**
     * Accepts any List, because withParcelableArrayList needs an ArrayList.
     */
    @JvmStatic
    fun startPictureVideoPreview(
        index: Int,
        list: List<UserDetailMedia>?,
        mySelf: Boolean = false,
        isMore: Boolean = false,
        userId: String? = "",
    ) {
        // Copies the items into a fresh ArrayList; a null list becomes an empty one instead of a
        // null extra.
        val l: ArrayList<UserDetailMedia> = ArrayList()
        list?.forEach {
            l.add(it)
        }
        ARouter.getInstance().build("/app/pictureVideoPreview")
            .withInt("index", index)
            .withParcelableArrayList("list", l)
            .withBoolean("mySelf", mySelf)
            .withBoolean("isMore", isMore)
            .withString("userId", userId).navigation()
    }

    // 发起音视频呼叫
    @JvmStatic
    fun callInvite(
        context: Context,
        otherId: String?,
        callType: String,
        source: Int,
        isFreeCall: Boolean,
    ) {
        // A null or empty id returns before any invitation is built.
        if (otherId.isNullOrEmpty()) return
        val invitees = ArrayList<String>()
        invitees.add(otherId)
        if (invitees.isNotEmpty()) {
            val pushConfig = ZIMPushConfig()
            // The push config travels with the invitation, so the callee can be alerted by push,
            // titled with the caller's id.
            pushConfig.resourcesID = "push_resources_soundlimit"
            pushConfig.content = context.getString(R.string.callInvite)
            // The !! here and below throws NullPointerException if no user is loaded, before the
            // invite is sent.
            pushConfig.title = UserInfoManager.userInfoBean!!.id
            val config = ZIMCallInviteConfig()
            // If the callee does not answer within 20 seconds the invitation times out.
            config.timeout = 20// seconds 呼叫超时时间
            config.pushConfig = pushConfig
            // The payload's target id depends on the caller's gender. Caller A with gender "MALE"
            // calling B puts A in both the caller and target slots; any other gender puts B as
            // target.
            val targetId =
                if (UserInfoManager.userInfoBean!!.gender == "MALE") UserInfoManager.userInfoBean!!.id else otherId
            // The room id is derived from the caller's own id, e.g. caller 42 gives "room_42", and
            // it is handed to the chat screen on success.
            val roomId = "room_${UserInfoManager.userInfoBean?.id}"
            val isVideo = callType == "video"
            // Only the exact string "video" makes a video call (type 1); any other callType
            // becomes a voice call (type 2).
            val type = if (isVideo) 1 else 2
            // The caller, target, type, source, gender, room and free-call flag are serialized to
            // JSON and carried in the invitation's extendedData.
            val json = CallRequestBean(
                UserInfoManager.userInfoBean!!.id,
                targetId,
                type,
                source,
                UserInfoManager.userInfoBean!!.gender,
                roomId,
                if (isFreeCall) 1 else 0
            ).toJson()
            config.extendedData = json

            // The chat screen opens only inside this callback, so it always receives the callID
            // the SDK assigned to the invitation.
            ZIMKitCore.getInstance().zim().callInvite(
                invitees,
                config
            ) { callID, _, errorInfo ->
                if (errorInfo.code == ZIMErrorCode.SUCCESS) {
                    if (isVideo) {
                        // The caller opens the screen as initiator (true), and the free-call flag
                        // is passed on only for video.
                        startVideoChat(true, otherId, callID, roomId, type, isFallCall = isFreeCall)
                    } else {
                        startVoiceChat(true, otherId, callID, roomId, type)
                    }
                } else {
                    // On failure no screen opens; the SDK's error message is shown as a toast.
                    toast(errorInfo.message)
                }
            }
        }
    }

    /**
     * Null or empty input is ignored. Otherwise the string is normalised to a full route prefix
     * form before ARouter builds it from a Uri.
     */
    fun startUri(url: String?) {
        if (url.isNullOrEmpty()) return
        var mUrl: String = url
        // Swaps the deeplink scheme and host for the route prefix and keeps the path and query.
        if (url.startsWith("appscheme://deeplink.example")) {
            mUrl = url.replace("appscheme://deeplink.example", RoutePath.getRoutePrefix())
        }
        // A bare "/app/..." path gets the route prefix put in front of it.
        if (url.startsWith("/app/")) {
            mUrl = RoutePath.getRoutePrefix() + mUrl
        }
        // This test is made on the original url, so only input that already began with the route
        // prefix goes through checkUri. When checkUri rewrites, its result replaces mUrl.
        if (url.startsWith(RoutePath.getRoutePrefix())) {
            checkUri(url) {
                // url参数为相对路径时补全域名并重新编码
                mUrl = it
            }
        }
        val uri = Uri.parse(mUrl)
        ARouter.getInstance().build(uri).navigation()
    }

    /**
     * Calls block only when the url query parameter is relative and can be split cleanly;
     * otherwise mUrl in startUri stays as it was.
     */
    private fun checkUri(
        url: String,
        block: (String) -> Unit,
    ) {
        // getQueryParameter returns the decoded value, which is used here only to test for absence
        // and for an http prefix.
        val decodeUrl = Uri.parse(url).getQueryParameter("url")
        if (decodeUrl.isNullOrEmpty()) return
        if (decodeUrl.startsWith("http", true)) return //已是完整地址，不需要重新编码

        // Splitting on "url=" must give exactly two parts. A second "url=" anywhere in the string
        // gives three or more parts, and then nothing is rewritten.
        val list = url.split("url=")
        if (list.size == 2) {
            // Adds an encoded slash only when the relative path lacks one. For example, "url=pay"
            // becomes "url=" + encoded host + "%2F" + "pay", while "url=/pay" gets no extra slash.
            val s = if (decodeUrl.startsWith("/")) "" else Uri.encode("/")
            // list[1] is the raw text after "url=", including any later parameters such as "&x=1",
            // so those stay in the query. Uri.encode turns the host's ":" and "/" into escapes, so
            // it stays one parameter value.
            block.invoke(
                list[0] + "url=" + Uri.encode("https://web.example") + s + list[1]
            )
        }
    }

}
