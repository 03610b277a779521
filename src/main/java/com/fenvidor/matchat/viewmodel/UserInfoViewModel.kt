/*
 * A ViewModel that turns account, profile, media, gift, chat-setting and free-call actions into
 * server requests. Most methods build a small string map or a multipart body, then hand it to
 * requestApi together with a request object that carries the caller's callback or coroutine
 * continuation. Results come back to the caller in one of three ways: through that callback,
 * through the LiveData fields, or by resuming a suspended coroutine. The IM login path must run in
 * a fixed order: testUser, then getImToken, then loginImCallback. Several methods return before
 * any request is sent, for example when the user is not logged in, the app is in audit mode, the
 * current user is not male, or an ID is null or empty.
 */
package com.fenvidor.matchat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.AdvanceRequestBean
import com.fenvidor.matchat.bean.AdvanceSettingBean
import com.fenvidor.matchat.bean.ApiResult
import com.fenvidor.matchat.bean.AuditBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.bean.FreeCallBean
import com.fenvidor.matchat.bean.FreeEndTimeBean
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.ImageBean
import com.fenvidor.matchat.bean.IncomeStatisticsBean
import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.bean.ReceiveGiftBean
import com.fenvidor.matchat.bean.RecommendDetailBean
import com.fenvidor.matchat.bean.S3UploadBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.VideoBean
import com.fenvidor.matchat.bean.WalletBalanceBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.network.requestApi
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.FileUtil

import java.io.File
import java.util.ArrayList
import java.util.HashSet

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserInfoViewModel : ViewModel() {
    /**
     * Observers watch this field, and renewToken sets it to null when it gets back an empty IM
     * token.
     */
    val userInfoLiveData: MutableLiveData<UserDetailBean> = MutableLiveData()

    //我的信息
    val myInfoLiveData: MutableLiveData<UserDetailBean> = MutableLiveData()
    /**
     * getUserDetailInfo(userId) sets this to null when the user is logged out; otherwise the
     * request object gets this view model and handles the result.
     */
    val userDetailInfoLiveData: MutableLiveData<UserDetailBean> = MutableLiveData()
    val logoutLiveData: MutableLiveData<ApiResult<Any>> = MutableLiveData()

    /**
     * Each UserInfoViewModel builds its own ConfigViewModel, and only testUser uses it, to load
     * and read the AUDIT cloud config.
     */
    val cloudConfig = ConfigViewModel()

    //获取我的信息
    fun getMyInfoDetail() {
        // Unlike the callback overload below, this builder form gives both the success and failure
        // handlers this view model instead of a lambda, so the result reaches callers through the
        // view model.
        requestApi {
            api(MyInfoDetailApi())
            onSuccess(MyInfoDetailSuccess(this@UserInfoViewModel))
            onFailed(MyInfoDetailFailure(this@UserInfoViewModel))
        }
    }

    //获取钱包余额
    fun getWalletBalance(next: (WalletBalanceBean?) -> Unit) {
        requestApi(GetWalletBalanceRequest(next))
    }

    //根据通话 id 获取预计收益
    fun estimatedIncome(callId: String, next: (String?) -> Unit) {
        requestApi(EstimatedIncomeRequest(callId, next))
    }

    //根据通话 id 获取通话费用
    fun callCost(callId: String, next: (Boolean) -> Unit) {
        requestApi(callCostRequest(callId, next))
    }

    //获取我的信息
    fun getMyInfoDetail(next: (Boolean) -> Unit) {
        requestApi(MyInfoDetailRequest(next))
    }

    //强制更新
    fun forceDetail(next: (Boolean) -> Unit) {
        requestApi(ForceDetailRequest(next))
    }

    //账号初始化信息
    fun accountInitInfo(map: Map<String, String>, next: (Boolean) -> Unit) {
        requestApi(AccountInitInfoRequest(map, next))
    }

    //设置身高体重
    fun setHighAndWeight(map: Map<String, String>, next: (Boolean) -> Unit) {
        requestApi(SetHighAndWeightRequest(map, next))
    }

    //设置简介
    fun setSlogan(map: Map<String, String>, next: (Boolean) -> Unit) {
        requestApi(SetSloganApiRequest(map, next))
    }

    //刷新用户信息
    fun getUserDetailInfo(userId: String) {
        // A logged-out user gets an immediate null on the LiveData and no request is sent; setting
        // value directly means this must be called on the main thread.
        if (!UserInfoManager.isLogin()) {
            userDetailInfoLiveData.value = null
            return
        }
        requestApi(UserDetailInfoRequest(userId,this))
    }

    //刷新用户信息
    fun getUserDetailInfo(userId: String, next: (UserDetailBean?) -> Unit) {
        // When logged out, this overload returns without ever calling next, so a caller waiting on
        // the callback gets nothing back.
        if (!UserInfoManager.isLogin()) {
            return
        }
        // The IDs "1001", "1002" and "10086" are matched exactly and return early, again without
        // calling next.
        if(userId == "1001" || userId == "1002" || userId == "10086" ) return
        requestApi(UserDetailWithNextRequest(userId, next))
    }

    //获取用户信息
    fun getUserInfo(userId: String, next: (UserDetailBean?) -> Unit) {
        if (!UserInfoManager.isLogin()) {
            return
        }
        // This has the same login guard as getUserDetailInfo but no ID filter, so any userId
        // reaches the request.
        requestApi(GetUserInfoRequest(userId, next))
    }

    //登录
    fun login(map: Map<String, String>, imLogout: Boolean? = false) {
        // The lambda form hands the request builder, the parameters, this view model and imLogout
        // to loginRequest, which sets up the call.
        requestApi<LoginResultBean> { loginRequest(this, map, this@UserInfoViewModel, imLogout) }
    }

    // mock 登录
    fun mockLogin(map: Map<String, String>) {
        requestApi(MockLoginBlock(map, this))
    }

    //发送邮箱验证码
    fun sendEmailVerificationCode(email: String, next: (Boolean) -> Unit) {
        // The email address is sent as thirdId, with the login type fixed to EMAIL.
        val map = mutableMapOf("thirdId" to email, "loginTypeEnum" to "EMAIL")
        requestApi(SendEmailVerificationCodeRequest(map, next))
    }

    //获取Im token
    fun getImToken(next: (String?) -> Unit) {
        requestApi(ImTokenRequest(next))
    }

    //审核模式下直接回调，否则先请求接口
    fun chatPing(next: () -> Unit) {
        // In audit mode, next runs right away on the caller's thread and no ping request is made.
        if (UserInfoManager.isAudit()) {
            next.invoke()
            return
        }
        requestApi(ChatPingRequest(next))
    }

    fun testUser(next: () -> Unit) {
        // The AUDIT config is loaded first and then read back; the safe cast treats a missing
        // value or a non-AuditBean value as disabled, and only enable == true sends
        // TestUserRequest, which takes next along with it.
        cloudConfig.loadConfig(CloudConfig.AUDIT) {
            val value = cloudConfig.getValue(CloudConfig.AUDIT) as? AuditBean
            if (value != null && value.enable == true) {
                requestApi(TestUserRequest(next))
            } else {
                next()
            }
        }
    }

    //登入Im
    fun loginIM(account: UserDetailBean?, imLogout: Boolean? = false) {
        // A null account, a null id or an empty id shows the login-error toast and stops before
        // any network call.
        if (account?.id.isNullOrEmpty()) {
            toast(App.activity.getString(R.string.zg_login_error))
            return
        }

        // The order matters: the test-user check finishes before the token is fetched, and the
        // token, which may be null, is passed with the account and imLogout to loginImCallback.
        testUser {
            getImToken {
                loginImCallback(this, imLogout, account, it)
            }
        }

    }

    //刷新Im token
    fun renewToken(next: (String) -> Unit) {
        getImToken {
            // A null or empty token clears userInfoLiveData and skips next, so next only ever gets
            // a non-empty token.
            if (it.isNullOrEmpty()) {
                userInfoLiveData.value = null
                return@getImToken
            }
            next.invoke(it)
        }
    }

    //保存Auth
    fun saveAuth(loginBean: LoginResultBean?) {
        // Auth is replaced only when both the bean and its auth are non-null, so a null response
        // keeps the stored auth.
        loginBean?.auth?.apply {
            UserInfoManager.auth = this
        }
    }

    //添加照片
    fun addImage(url: String, mediaTypeEnum: String, next: (Boolean) -> Unit) {
        // The callback version sends only url and mediaTypeEnum; suspendAddImage below adds cover,
        // privateImage and, optionally, thumbnail.
        val map = mutableMapOf(
            "url" to url,
            "mediaTypeEnum" to mediaTypeEnum
        )
        requestApi(AddImageRequest(map, next))
    }

    //获取S3的信息(得到上传地址)
    suspend fun s3GetUrl(file: File): S3UploadBean? = suspendCancellableCoroutine { continuation ->
        val fileName = file.name
        // Only the file name is sent. The coroutine stays suspended until the request object
        // resumes the continuation, and cancelling the caller's coroutine cancels the wait.
        requestApi(S3GetUrlRequest(fileName, continuation))
    }

    //上传照片至S3（单独方法使用）
    suspend fun s3UploadImage(file: File, s3UploadBean: S3UploadBean): ImageBean? =
        suspendCancellableCoroutine { continuation ->
            val requestFile = file.asRequestBody("image/jpeg".toMediaType())
            // The part is always named "media" and labelled image/jpeg whatever the file is; its
            // file name is "upload." followed by whatever FileUtil.getExtensionName returns for
            // the path.
            val body = MultipartBody.Part.createFormData(
                "media",
                "upload." + FileUtil.getExtensionName(file.absolutePath),
                requestFile
            )
            requestApi(S3UploadImageRequest(s3UploadBean, body, continuation))
        }

    //上传原图
    fun uploadImage(file: File, next: (String?) -> Unit) {
        // This builds the same multipart body as s3UploadImage, but it goes to the plain upload
        // request and the result arrives through next instead of a continuation.
        val requestFile = file.asRequestBody("image/jpeg".toMediaType())
        val body = MultipartBody.Part.createFormData(
            "media",
            "upload." + FileUtil.getExtensionName(file.absolutePath),
            requestFile
        )
        requestApi(uploadImageRequest(body, next))
    }

    //上传原图
    suspend fun suspendUploadImage(file: File): ImageBean? = suspendCancellableCoroutine { continuation ->
        val requestFile = file.asRequestBody("image/jpeg".toMediaType())
        // This is the suspend twin of uploadImage; the same body is passed with the continuation
        // that UploadImageRequest resumes.
        val body = MultipartBody.Part.createFormData(
            "media",
            "upload." + FileUtil.getExtensionName(file.absolutePath),
            requestFile
        )
        requestApi(UploadImageRequest(body, continuation))
    }

    //上传视频
    suspend fun suspendUploadVideo(file: File): VideoBean? = suspendCancellableCoroutine { continuation ->
        val requestFile = file.asRequestBody("video/mp4".toMediaType())
        // The video part uses the same "media" name and "upload." naming but is always labelled
        // video/mp4.
        val body = MultipartBody.Part.createFormData(
            "media",
            "upload." + FileUtil.getExtensionName(file.absolutePath),
            requestFile
        )
        requestApi(UploadVideoRequest(body, continuation))
    }

    //添加照片(传给后台)
    suspend fun suspendAddImage(
        url: String,
        mediaTypeEnum: String,
        cover: Boolean? = false,
        thumbnail: String = "",
        privateImage: Boolean? = false,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val map = if (thumbnail.isNullOrEmpty()) {
            // An empty thumbnail leaves the thumbnail key out entirely. The nullable Booleans are
            // turned into text with toString, so cover = true gives "true" and cover = null gives
            // "null".
            mutableMapOf(
                "url" to url,
                "mediaTypeEnum" to mediaTypeEnum,
                "cover" to cover.toString(),
                "privateImage" to privateImage.toString()
            )
        } else {
            mutableMapOf(
                "url" to url,
                "mediaTypeEnum" to mediaTypeEnum,
                "cover" to cover.toString(),
                "thumbnail" to thumbnail.toString(),
                "privateImage" to privateImage.toString()
            )
        }
        // AddImageRequest is also built from a callback in addImage; here it gets the
        // continuation, so the suspend call returns its Boolean result.
        requestApi(AddImageRequest(map, continuation))
    }

    //标记封面
    fun markCover(imageId: String, next: (Boolean) -> Unit) {
        // Like login, this uses the lambda form and passes the request builder to
        // markCoverRequest.
        requestApi<Any> { markCoverRequest(this, imageId, next) }
    }

    //删除图片
    fun deleteImage(imageId: String, next: (Boolean) -> Unit) {
        requestApi(DeleteImageRequest(imageId, next))
    }

    //关注
    fun follow(userId: String?, userName: String?, next: (Boolean) -> Unit) {
        // A null or empty userId calls next(false) right away, on the same call, without any
        // request.
        if (userId.isNullOrEmpty()) {
            next.invoke(false)
            return
        }
        requestApi(FollowRequest(userId, userName, next))
    }

    //取消关注
    fun unFollow(userId: String?, next: (Boolean) -> Unit) {
        // This has the same guard as follow: a missing ID reports false at once.
        if (userId.isNullOrEmpty()) {
            next.invoke(false)
            return
        }
        requestApi(unFollowRequest(userId, next))
    }

    //申请认证
    fun applyExamine(url: String, next: (Boolean) -> Unit) {
        val map = mutableMapOf("url" to url)
        requestApi(ApplyExamineRequest(map, next))
    }

    //拉黑
    fun block(accountId: String?, next: (Boolean) -> Unit) {
        // accountId is passed on as given, nullable, with no empty check, unlike follow and
        // unFollow.
        requestApi(blockRequest(accountId, next))
    }

    //取消拉黑
    fun unBlock(accountId: String?, next: (Boolean) -> Unit) {
        requestApi(unBlockRequest(accountId, next))
    }

    //设置标签
    fun setTags(tags: ArrayList<String>?, next: (Boolean) -> Unit) {
        // The whole list is serialized into one JSON string under the tags key.
        val map = mutableMapOf("tags" to tags.toJson())
        requestApi(SetTagsApiRequest(map, next))
    }

    //设置灵魂词条-兴趣爱好
    fun setHobby(tags: String, next: (Boolean) -> Unit) {
        val map = mutableMapOf("hobby" to tags)
        requestApi(SetHobbyBlock(map, next))
    }

    //音频路径
    fun setVoiceSlogan(url: String, next: (Boolean) -> Unit) {
        val map = mutableMapOf("url" to url)
        requestApi(SetVoiceSloganRequest(map, next))
    }

    //送礼
    fun giveGift(recipient: String, giftId: String, next: (Boolean) -> Unit) {
        requestApi(GiveGiftRequest(recipient, giftId, next))
    }

    //获取礼物列表
    fun getGiftList(next: (ArrayList<GiftBean>?) -> Unit) {
        requestApi(GiftListRequest(next))
    }

    //随机用户名
    fun randomNickName(next: (String?) -> Unit) {
        requestApi(RandomNickNameRequest(next))
    }

    //获取收取礼物列表
    fun giftReceiveList(next: (ArrayList<ReceiveGiftBean>?) -> Unit) {
        requestApi(GiftReceiveListRequest(next))
    }

    //修改图片顺序
    fun changeImageOrder(list: ArrayList<String>, next: (Boolean) -> Unit) {
        requestApi(ChangeImageOrderRequest(list, next))
    }

    //获取我的用户往来礼物列表
    fun userGiftList(userId: String, next: (ArrayList<ReceiveGiftBean>?) -> Unit) {
        requestApi(UserGiftListRequest(userId, next))
    }

    //举报
    fun report(userId: String, sourceId: String, reason: String, tags: HashSet<String>, next: (Boolean) -> Unit) {
        // The tags are joined with commas and the trailing comma is removed, so {"a","b"} becomes
        // "a,b" or "b,a" depending on HashSet order, and an empty set gives "".
        var tagsStr = ""
        tags.forEach { value ->
            tagsStr += "$value,"
        }
        if (tagsStr.endsWith(",")) {
            tagsStr = tagsStr.substring(0, tagsStr.length - 1)
        }
        // The sourceId argument is sent under the key "type", and the joined tags under "labelId".
        val map = mutableMapOf("type" to sourceId, "reason" to reason, "userId" to userId, "labelId" to tagsStr)
        requestApi(ReportRequest(map, next))
    }

    //拿用户基本信息
    fun baseInfoList(idList: ArrayList<String>, next: () -> Unit) {
        // next takes no arguments, so whatever the request returns is not handed back through this
        // callback.
        requestApi(BaseInfoListRequest(idList, next))
    }

    //收益页获取用户收入
    fun incomeStatistics(type: String, next: (List<IncomeStatisticsBean>?) -> Unit) {
        requestApi(IncomeStatisticsRequest(type, next))
    }

    //获取优先消息词
    fun msgReservationWordList(next: (List<FastMessageBean>?) -> Unit) {
        requestApi(MsgReservationWordListRequest(next))
    }

    //优先消息词排序
    fun msgReservationWordSort(id: String, sort: Int, next: (Boolean) -> Unit) {
        requestApi(MsgReservationWordSortRequest(id, sort, next))
    }

    //删除优先消息词
    fun msgReservationWordDelete(id: String, next: (Boolean) -> Unit) {
        requestApi(MsgReservationWordDeleteBlock(id, next))
    }

    //添加优先消息词
    fun msgReservationWordAdd(msg: String, next: (Boolean) -> Unit) {
        requestApi(MsgReservationWordAddBlock(msg, next))
    }

    //添加浏览记录
    fun browse(userId: String, next: (Boolean) -> Unit) {
        requestApi(browseRequest(userId, next))
    }

    //设置语言
    fun setLanguage(language: String, next: (Boolean) -> Unit) {
        // The language string is sent unchanged under the single key language.
        val map = mutableMapOf("language" to language)
        requestApi(SetLanguageBlock(map, next))
    }

    //设置纬度，经度
    fun setLocation(lng: String, lat: String, next: (String) -> Unit) {
        // Longitude and latitude are sent as strings under lng and lat, and the callback gets a
        // String, not a Boolean.
        val map = mutableMapOf("lng" to lng, "lat" to lat)
        requestApi(SetLocationBlock(map, next))
    }

    //获取账号支付状态
    fun getAccountPayStatus(next: (AccountPayStatusBean?) -> Unit) {
        requestApi(AccountPayStatusRequest(next))
    }

    //获取免费通话结束时间
    fun freeEndTime(callId: String, next: (FreeEndTimeBean?) -> Unit) {
        requestApi(FreeEndTimeRequest(callId, next))
    }

    //申请平台认证
    fun applyPlatformCertification(contact: String, reason: String, next: (Boolean) -> Unit) {
        val map = mutableMapOf("contact" to contact, "reason" to reason)
        requestApi(ApplyPlatformCertificationRequest(map, next))
    }

    //推荐用户接口
    fun recommendedUser(next: (ArrayList<RecommendDetailBean>?) -> Unit) {
        requestApi(RecommendedUserRequest(next))
    }

    //推荐用户接口，排除当前主播
    fun recommendedUserV2(currentAnchorId: String, next: (ArrayList<RecommendDetailBean>?) -> Unit) {
        requestApi(RecommendedUserV2Request(currentAnchorId, next))
    }

    //优先消息打招呼
    fun sayHello(list: ArrayList<String>?, next: (Boolean) -> Unit) {
        requestApi(SayHelloRequest(list, next))
    }

    //获取用户支付状态
    fun getUserPayStatus(userId: String?, next: (AccountPayStatusBean?) -> Unit) {
        requestApi(GetUserPayStatusRequest(userId, next))
    }

    //上传手机Token
    fun uploadToken(token: String) {
        val map = mutableMapOf("token" to token)
        // There is no callback, so the caller cannot learn whether the token upload worked.
        requestApi(UploadTokenRequest(map))
    }

    //访问用户真实照片
    fun viewImg(imgId: String) {
        // There is no callback here either; the request gets only the image ID.
        requestApi(ViewImgRequest(imgId))
    }

    //领取金币
    fun receiveCoins(next: () -> Unit) {
        requestApi(ReceiveCoinsRequest(next))
    }

    //发送场景动作消息接口-保存聊天设置
    fun saveChatSetting(list: ArrayList<AdvanceRequestBean>?, next: (Boolean) -> Unit) {
        // A null or empty list sends null rather than an empty JSON array, and the value is logged
        // before it is sent.
        val sceneListJson = if (list.isNullOrEmpty()) {
            null
        } else {
            list.toJson()
        }
        "AdvanceMessage->$sceneListJson".log()
        requestApi(SaveChatSettingRequest(sceneListJson, next))
    }

    //发送场景动作消息接口-获取聊天设置
    fun getChatSetting(next: (AdvanceSettingBean?) -> Unit) {
        requestApi(GetChatSettingRequest(next))
    }

    //记录访客
    fun visitor(anchorId: String) {
        // Only a male current user records a visit; every other user returns without a request,
        // and this same guard also sits on read, callVipInterceptor and sayHi.
        if (!UserInfoManager.userInfoBean.isMale()) return
        requestApi(VisitorRequest(anchorId))
    }

    //查看详情
    fun read(anchorId: String) {
        if (!UserInfoManager.userInfoBean.isMale()) return
        requestApi(ReadRequest(anchorId))
    }

    //用户访问主播VIP音视频拦截
    fun callVipInterceptor(anchorId: String, callType: String) {
        if (!UserInfoManager.userInfoBean.isMale()) return
        requestApi(CallVipInterceptorRequest(anchorId, callType))
    }

    //打招呼
    fun sayHi(anchorId: String?) {
        if (!UserInfoManager.userInfoBean.isMale()) return
        requestApi(SayHiRequest(anchorId))
    }

    //Vip奖励接口-朋友圈
    fun vipReward(sourceId: String?, anchorId: String?, orderId: String?, source: String) {
        // "moment".uppercase() is "MOMENT", and the match is case-sensitive, so only a source of
        // exactly "MOMENT" sends the reward request; "moment" or any other value does nothing.
        if (source == "moment".uppercase()) {
            requestApi(VipRewardRequest(sourceId, anchorId, orderId, source))
        }
    }

    //获取免费通话策略
    fun freeCallStrategy(next: (FreeCallBean?) -> Unit) {
        requestApi(FreeCallStrategyRequest(next))
    }

    //领取免费通话
    fun getFreeCall(freeCallStrategyId: String?, next: (Boolean) -> Unit) {
        // The nullable strategy ID is passed through unchecked.
        requestApi(GetFreeCallRequest(freeCallStrategyId, next))
    }

    //获取免费通话主播
    fun getFreeCallAnchor(next: (String?) -> Unit) {
        requestApi(GetFreeCallAnchorRequest(next))
    }

    //开始通话
    fun useFreeCall(anchorId: String, type: Int, next: (String?) -> Unit) {
        // type is an Int here, while callVipInterceptor takes the call type as a String.
        requestApi(UseFreeCallRequest(anchorId, type, next))
    }

    //结束通话
    fun freeCallEnd(anchorId: String, duration: Int?, callEndType: String, next: (Boolean) -> Unit) {
        // A null duration is passed to the request as it is, together with the end-type string.
        requestApi(FreeCallEndRequest(anchorId, duration, callEndType, next))
    }

    //上传渠道id
    fun setSource(source: String) {
        val map = mutableMapOf("source" to source)
        // Like uploadToken, this sends a single-key map and gives no result back to the caller.
        requestApi(SetSourceApiRequest(map))
    }
}
