package com.fenvidor.matchat.network

import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.AdvanceSettingBean
import com.fenvidor.matchat.bean.AllWithdrawBankBean
import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.CallHistoryBean
import com.fenvidor.matchat.bean.Face2FaceNumBean
import com.fenvidor.matchat.bean.FaceDetailBean
import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.bean.FreeCallBean
import com.fenvidor.matchat.bean.FreeEndTimeBean
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.GooglePayBean
import com.fenvidor.matchat.bean.ImageBean
import com.fenvidor.matchat.bean.IncomeStatisticsBean
import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.bean.MatchScrollBean
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.bean.MomentCommentBean
import com.fenvidor.matchat.bean.PageBean
import com.fenvidor.matchat.bean.PayListBean
import com.fenvidor.matchat.bean.PayResultBean
import com.fenvidor.matchat.bean.PayTypeBean
import com.fenvidor.matchat.bean.RandomMatchBean
import com.fenvidor.matchat.bean.ReceiveGiftBean
import com.fenvidor.matchat.bean.RecommendDetailBean
import com.fenvidor.matchat.bean.ReportBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.TranslateBean
import com.fenvidor.matchat.bean.S3UploadBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.VideoBean
import com.fenvidor.matchat.bean.VipStatusBean
import com.fenvidor.matchat.bean.WalletBalanceBean
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.bean.WithdrawBean
import com.fenvidor.matchat.bean.WithdrawDetailBean
import com.fenvidor.matchat.bean.config.ConfigBean
import com.fenvidor.matchat.greenDao.BaseUserInfo

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * login, initInfo and mockLogin share one request shape and one reply type, LoginResultBean.
     */
    @POST("$PREFIX/account/login")
    suspend fun login(@Body data: Map<String, String>): ResponseBean<LoginResultBean>

    @POST("$PREFIX/account/initInfo")
    suspend fun accountInitInfo(@Body data: Map<String, String>): ResponseBean<LoginResultBean>

    @POST("$PREFIX/account/mockLogin")
    suspend fun mockLogin(@Body data: Map<String, String>): ResponseBean<LoginResultBean>

    @POST("$PREFIX/uploadToken")
    suspend fun uploadToken(@Body data: Map<String, String>): ResponseBean<Any>

    @Multipart
    @PUT
    suspend fun s3UploadImage(@Url uri: String, @Part media: MultipartBody.Part): ResponseBean<ImageBean>

    @POST("$PREFIX/common/s3/preUpload")
    suspend fun s3GetUrl(@Query("name") name: String? = null): ResponseBean<S3UploadBean>

    @POST("$PREFIX/account/testUser")
    suspend fun testUser(): ResponseBean<Any>

    /**
     * As with the S3 upload, the MultipartBody.Part supplies its own field name and filename.
     */
    @Multipart
    @POST("$PREFIX/common/anonymous/oss/upload")
    suspend fun uploadImage(@Part part: MultipartBody.Part): ResponseBean<ImageBean>

    /**
     * Same multipart rule as the image upload. Only the path and the reply type, VideoBean,
     * differ.
     */
    @Multipart
    @POST("$PREFIX/common/anonymous/oss/upload/video")
    suspend fun uploadVideo(@Part part: MultipartBody.Part): ResponseBean<VideoBean>

    @GET("$PREFIX/account/randomNickName")
    suspend fun randomNickName(): ResponseBean<Any>

    // 修改用户资料
    @POST("$PREFIX/account/setHighAndWeight")
    suspend fun setHighAndWeight(@Body data: Map<String, String>): ResponseBean<LoginResultBean>

    @POST("$PREFIX/account/setHobby")
    suspend fun setHobby(@Body data: Map<String, String>): ResponseBean<Any>
    @POST("$PREFIX/account/setTags")
    suspend fun setTags(@Body data: Map<String, String>): ResponseBean<Any>

    @POST("$PREFIX/account/setSlogan")
    suspend fun setSlogan(@Body data: Map<String, String>): ResponseBean<Any>

    @POST("$PREFIX/account/setLanguage")
    suspend fun setLanguage(@Body data: Map<String, String>): ResponseBean<Any>

    @POST("$PREFIX/account/addImages")
    suspend fun addImages(@Body data: Map<String, String>): ResponseBean<Any>

    @POST("$PREFIX/account/addImage")
    suspend fun addImage(@Body data: Map<String, String>): ResponseBean<Any>

    /**
     * imageId is a query parameter, and a null id is simply omitted.
     */
    @POST("$PREFIX/account/deleteImage")
    suspend fun deleteImage(@Query("imageId") imgId: String? = null): ResponseBean<Any>

    @POST("$PREFIX/account/setVoiceSlogan")
    suspend fun setVoiceSlogan(@Body data: Map<String, String>): ResponseBean<Any>

    @POST("$PREFIX/account/setSource")
    suspend fun setSource(@Body data: Map<String, String>): ResponseBean<Any>

    @POST("$PREFIX/account/applyPlatformCertification")
    suspend fun applyPlatformCertification(@Body data: Map<String, String>): ResponseBean<Any>

    @POST("$PREFIX/account/setLocation")
    suspend fun setLocation(@Body data: Map<String, String>): ResponseBean<String>

    /**
     * This takes the same imageId key as deleteImage.
     */
    @POST("$PREFIX/account/markCover")
    suspend fun markCover(@Query("imageId") imgId: String? = null): ResponseBean<Any>

    @POST("$PREFIX/account/applyExamine")
    suspend fun applyExamine(@Body data: Map<String, String>): ResponseBean<Any>

    @POST("$PREFIX/account/sendEmailVerificationCode")
    suspend fun sendEmailVerificationCode(@Body data: Map<String, String>): ResponseBean<Any>

    @GET("$PREFIX/chat/token")
    suspend fun getImToken(): ResponseBean<String>

    /**
     * The reply data is an Int.
     */
    @POST("$PREFIX/chat/callCost")
    suspend fun callCost(@Query("callId") callId: String? = null): ResponseBean<Int>

    @POST("$PREFIX/chat/estimatedIncome")
    suspend fun estimatedIncome(@Query("callId") callId: String? = null): ResponseBean<String>

    /**
     * This is cursor paging. A null cursor leaves the parameter out of the request, and the reply
     * wraps its items in PageBean.
     */
    @POST("$PREFIX/chat/callHistory")
    suspend fun callHistory(@Query("cursor") cursor: String? = null): ResponseBean<PageBean<CallHistoryBean>>

    /**
     * Each flag is optional. Only the ones that are non-null reach the server.
     */
    @POST("$PREFIX/chat/notDisturbConfig")
    suspend fun notDisturbConfig(
        @Query("type") type: Int? = null,
        @Query("videoNotDisturb") videoNotDisturb: Int? = null,
        @Query("audioNotDisturb") audioNotDisturb: Int? = null
    ): ResponseBean<Any>

    /**
     * The prices are sent as strings. Any field left null is not sent.
     */
    @POST("$PREFIX/chat/priceConfig")
    suspend fun priceConfig(
        @Query("video") video: Boolean? = null,
        @Query("videoPrice") videoPrice: String? = null,
        @Query("audio") audio: Boolean? = null,
        @Query("audioPrice") audioPrice: String? = null
    ): ResponseBean<Any>

    @POST("$PREFIX/chat/callConfig")
    suspend fun callConfig(): ResponseBean<CallConfigBean>

    @POST("$PREFIX/chat/callConfigV1")
    suspend fun callConfigV1(@Query("accountId") accountId: String? = null): ResponseBean<CallConfigBean>

    @POST("$PREFIX/chat/callConfigByUser")
    suspend fun callConfigByUser(@Query("userId") userId: String? = null): ResponseBean<CallConfigBean>

    @POST("$PREFIX/chat/anchorCallCheck")
    suspend fun anchorCallCheck(
        @Query("userId") userId: String? = null,
        @Query("callType") callType: String? = null
    ): ResponseBean<Boolean>

    @POST("$PREFIX/chat/anchorFreeCallCheck")
    suspend fun anchorFreeCallCheck(
        @Query("id") id: String? = null
    ): ResponseBean<Boolean>

    @POST("$PREFIX/chat/anchorFreeCallAnswerCheck")
    suspend fun anchorFreeCallAnswerCheck(
        @Query("id") id: String? = null
    ): ResponseBean<Boolean>

    /**
     * source defaults to 1, not null, so it is sent even when the caller omits it. Passing null is
     * the only way to leave it out.
     */
    @POST("$PREFIX/chat/audienceCallCheck")
    suspend fun audienceCallCheck(
        @Query("userId") userId: String? = null,
        @Query("callType") callType: String? = null,
        @Query("source") source: Int? = 1
    ): ResponseBean<Boolean>

    /**
     * This returns Int rather than the Boolean of the neighbouring checks, and it sends source=1
     * unless told otherwise.
     */
    @POST("$PREFIX/chat/matchCallCheck")
    suspend fun matchCallCheck(
        @Query("userId") userId: String? = null,
        @Query("callType") callType: String? = null,
        @Query("source") source: Int? = 1
    ): ResponseBean<Int>

    /**
     * source is sent as 1 by default, as in the other call checks.
     */
    @POST("$PREFIX/chat/audienceAnswerCheck")
    suspend fun audienceAnswerCheck(
        @Query("userId") userId: String? = null,
        @Query("callType") callType: String? = null,
        @Query("source") source: Int? = 1
    ): ResponseBean<Boolean>

    @POST("$PREFIX/freeCall/freeCallStrategy")
    suspend fun freeCallStrategy(): ResponseBean<FreeCallBean>

    @POST("$PREFIX/chat/freeEndTime")
    suspend fun freeEndTime(@Query("callId") callId: String? = null): ResponseBean<FreeEndTimeBean>

    @POST("$PREFIX/chatsetting/saveChatSetting")
    suspend fun saveChatSetting(@Query("content") content: String? = null): ResponseBean<Any>

    /**
     * Each map entry becomes one query parameter. The declared Map<String, String> keeps both keys
     * and values non-null. The reply is a map from string key to ConfigBean.
     */
    @GET("$PREFIX/config/client/getConfigs/V2")
    suspend fun getConfig(@QueryMap data: Map<String, String>): ResponseBean<HashMap<String, ConfigBean>>

    // 用户列表
    @GET("$PREFIX/index/listV3")
    suspend fun userList(
        // 游标分页参数
        @Query("cursor") cursor: String? = null,

        // 主要过滤参数
        @Query("country") country: String? = null,
        @Query("language") language: String? = null
    ): ResponseBean<PageBean<UserDetailBean>>


    /**
     * userId is omitted when null.
     */
    @POST("$PREFIX/vip/deductionMatchTimes")
    suspend fun deductionMatchTimes(@Query("userId") userId: String? = null): ResponseBean<Any>
    @GET("$PREFIX/account/vipStatus")
    suspend fun getVipStatus(): ResponseBean<VipStatusBean>

    @GET("$PREFIX/account/detail")
    suspend fun getMyInfoDetail(): ResponseBean<UserDetailBean>

    // 获取用户详细信息
    @GET("$PREFIX/user/info")
    suspend fun getUserInfo(@Query("accountId") id: String? = null): ResponseBean<UserDetailBean>

    @GET("$PREFIX/user/detail")
    suspend fun getUserDetailInfo(@Query("accountId") id: String? = null): ResponseBean<UserDetailBean>

    @GET("$PREFIX/account/forceDetail")
    suspend fun forceDetail(): ResponseBean<UserDetailBean>

    @POST("$PREFIX/user/getUserStatus")
    suspend fun getUserPayStatus(@Query("accountId") id: String? = null): ResponseBean<AccountPayStatusBean>

    @POST("$PREFIX/user/follow")
    suspend fun follow(@Query("accountId") id: String? = null): ResponseBean<Any>

    @POST("$PREFIX/user/unFollow")
    suspend fun unFollow(@Query("accountId") id: String? = null): ResponseBean<Any>

    @GET("$PREFIX/user/followList")
    suspend fun followList(@Query("cursor") cursor: String? = null): ResponseBean<PageBean<UserDetailBean>>

    @POST("$PREFIX/user/unBlock")
    suspend fun unBlock(@Query("accountId") id: String? = null): ResponseBean<Any>

    @GET("$PREFIX/user/blockList")
    suspend fun blockList(@Query("cursor") cursor: String? = null): ResponseBean<PageBean<UserDetailBean>>

    @GET("$PREFIX/user/fansList")
    suspend fun fansList(@Query("cursor") cursor: String? = null): ResponseBean<PageBean<UserDetailBean>>

    /**
     * The ids list is the request body, written by the configured converter. The reply is parsed
     * straight into BaseUserInfo, the greenDao entity type.
     */
    @POST("$PREFIX/user/baseInfoList")
    suspend fun baseInfoList(@Body data: ArrayList<String>): ResponseBean<ArrayList<BaseUserInfo>>

    @POST("$PREFIX/user/block")
    suspend fun block(@Query("accountId") id: String? = null): ResponseBean<Any>

    @POST("$PREFIX/user/report")
    suspend fun report(@Body data: Map<String, String>): ResponseBean<Any>

    /**
     * All three keys are optional query parameters.
     */
    @POST("$PREFIX/user/unlock")
    suspend fun unlock(
        @Query("userId") userId: String? = null,
        @Query("imgId") imgId: String? = null,
        @Query("type") type: String? = null
    ): ResponseBean<Any>

    @POST("$PREFIX/user/viewImg")
    suspend fun viewImg(@Query("imgId") imgId: String? = null): ResponseBean<Any>

    @POST("$PREFIX/googlepay/genOrder")
    suspend fun googlePayOrder(@Body data: Map<String, String>): ResponseBean<GooglePayBean>

    @POST("$PREFIX/googlepay/check")
    suspend fun googlePayCheck(@Body data: Map<String, String>): ResponseBean<UserDetailBean>

    @POST("$PREFIX/googlepay/checkSubscription")
    suspend fun checkSubscription(@Body data: Map<String, String>): ResponseBean<UserDetailBean>

    @POST("$PREFIX/chat/matchScroll")
    suspend fun matchScroll(): ResponseBean<List<MatchScrollBean>>

    // 获取游标分页数据
    @POST("$PREFIX/account/whoLookMe")
    suspend fun whoLookMe(
        @Query("cursor") cursor: String? = null,
        @Query("pageSize") pageSize: Int? = 20
    ): ResponseBean<PageBean<UserDetailBean>>


    /**
     * The server receives the ids in list order, so the caller must pass them already arranged.
     */
    @POST("$PREFIX/account/changeImageOrder")
    suspend fun changeImageOrder(@Body ids: ArrayList<String>): ResponseBean<Any>

    /**
     * source defaults to 1 and is therefore always sent unless null is passed.
     */
    @POST("$PREFIX/account/browse")
    suspend fun browse(@Query("userId") userId: String? = null, @Query("source") source: Int? = 1): ResponseBean<Any>

    @GET("$PREFIX/account/messagePing")
    suspend fun messagePing(@Query("otherId") otherId: String? = null): ResponseBean<Any>

    @POST("$PREFIX/vip/reqMatch")
    suspend fun reqMatch(): ResponseBean<Face2FaceNumBean>

    /**
     * The reply data is an Int; userId is omitted when null.
     */
    @POST("$PREFIX/vip/reqSendMessage")
    suspend fun reqSendMessage(@Query("userId") userId: String? = null): ResponseBean<Int>

    /**
     * count is left out of the URL when null, and userId likewise.
     */
    @POST("$PREFIX/vip/deductionSendMessageTimes")
    suspend fun deductionSendMessageTimes(@Query("userId") userId: String? = null, @Query("count")count:Int? = null): ResponseBean<Any>

    /**
     * matchType is omitted when null, and the reply is a list of FaceDetailBean.
     */
    @POST("$PREFIX/chat/randomMatchingAnchor")
    suspend fun randomMatchingAnchor(@Query("matchType") matchType: Int? = null): ResponseBean<ArrayList<FaceDetailBean>>

    /**
     * This is the same matchType rule, but the reply is a single RandomMatchBean.
     */
    @POST("$PREFIX/chat/randomMatching")
    suspend fun randomMatching(@Query("matchType") matchType: Int? = null): ResponseBean<RandomMatchBean>

    // 搭讪
    @POST("$PREFIX/message/sendMessage")
    suspend fun sendMessage(@Query("recipient") recipient: String? = null, @Query("messageId") messageId: String? = null): ResponseBean<Boolean>

    @POST
    suspend fun report(@Url url: String, @Body data: ReportBean): ResponseBean<Any>

    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>

    // 点赞/取消点赞
    @POST("$PREFIX/moment/likeMoment")
    suspend fun likeMoment(@Query("momentId") momentId: String? = null, @Query("like") like: Boolean? = null): ResponseBean<Any>

    // 添加评论
    @POST("$PREFIX/moment/addComment")
    suspend fun addComment(@Body data: Map<String, String>): ResponseBean<Any>

    /**
     * The values are Any rather than String, so they may be numbers, booleans or lists. How each
     * is written depends on the converter.
     */
    @POST("$PREFIX/moment/saveMoment")
    suspend fun saveMoment(@Body data: Map<String, Any>): ResponseBean<Any>

    @GET("$PREFIX/moment/selfMomentList")
    suspend fun selfMomentList(@Query("cursor") cursor: String? = null): ResponseBean<PageBean<MomentBean>>

    /**
     * The value goes out under the query key momentId. The Kotlin name cursor has no effect on the
     * request.
     */
    @POST("$PREFIX/moment/delMoment")
    suspend fun delMoment(@Query("momentId") cursor: String? = null): ResponseBean<Any>

    /**
     * Comments are paged by cursor within one momentId.
     */
    @GET("$PREFIX/moment/commentList")
    suspend fun momentCommentList(@Query("cursor") cursor: String? = null, @Query("momentId")momentId:String? = null): ResponseBean<PageBean<MomentCommentBean>>

    /**
     * The query key is momentId; the parameter name cursor is not sent.
     */
    @POST("$PREFIX/moment/view")
    suspend fun momentView(@Query("momentId") cursor: String? = null): ResponseBean<Any>
    // 推荐
    @GET("$PREFIX/moment/recommend")
    suspend fun momentRecommend(@Query("cursor") cursor: String? = null): ResponseBean<PageBean<MomentBean>>
    // 关注
    @GET("$PREFIX/moment/follow")
    suspend fun momentFollow(@Query("cursor") cursor: String? = null): ResponseBean<PageBean<MomentBean>>
    // 最近
    @GET("$PREFIX/moment/recent")
    suspend fun momentRecent(@Query("cursor") cursor: String? = null): ResponseBean<PageBean<MomentBean>>

    @POST("$PREFIX/MsgReservationWord/all")
    suspend fun msgReservationWordList(): ResponseBean<ArrayList<FastMessageBean>>

    @POST("$PREFIX/MsgReservationWord/add")
    suspend fun msgReservationWordAdd(@Query("msg")msg:String? = null): ResponseBean<Any>

    @POST("$PREFIX/MsgReservationWord/delete")
    suspend fun msgReservationWordDelete(@Query("id")id:String? = null): ResponseBean<Any>

    /**
     * sort is an Int. id and sort are both dropped when null.
     */
    @POST("$PREFIX/MsgReservationWord/sort")
    suspend fun msgReservationWordSort(@Query("id")id: String? = null,@Query("sort")sort:Int? = null): ResponseBean<Any>

    @POST("$PREFIX/userwallet/walletHisList")
    suspend fun walletHisList(@Query("cursor")cursor: String? = null): ResponseBean<PageBean<WalletDetailBean>>

    // 等级明细
    @POST("$PREFIX/userwallet/levelDetail")
    suspend fun levelDetail(@Query("cursor")cursor: String? = null): ResponseBean<PageBean<WalletDetailBean>>

    // 收益明细
    @POST("$PREFIX/userwallet/incomeDetailV2")
    suspend fun incomeDetail(@Query("cursor")cursor: String? = null): ResponseBean<PageBean<WalletDetailBean>>

    // 收益明细-统计
    @POST("$PREFIX/userwallet/incomeStatistics")
    suspend fun incomeStatistics(@Query("type")cursor: String? = null): ResponseBean<ArrayList<IncomeStatisticsBean>>

    @POST("$PREFIX/userwallet/balance")
    suspend fun userWalletBalance(): ResponseBean<WalletBalanceBean>

    /**
     * The argument is sent as payCurrency, whatever its Kotlin name.
     */
    @GET("$PREFIX/thirdPay/payMethodList")
    suspend fun payMethodList(@Query("payCurrency")type: String? = null): ResponseBean<ArrayList<PayTypeBean>>

    /**
     * As with saveMoment, the body values may be of any type the converter can write.
     */
    @POST("$PREFIX/thirdPay/payermaxGenOrder")
    suspend fun payermaxGenOrder(@Body data: Map<String, @JvmSuppressWildcards Any>): ResponseBean<PayResultBean>

    @POST("$PREFIX/userwallet/receiveCoins")
    suspend fun receiveCoins(): ResponseBean<Any>

    @GET("$PREFIX/chat/ping")
    suspend fun chatPing(): ResponseBean<Any>

    // 获取充值列表
    @GET("$PREFIX/product/productList")
    suspend fun productList(@Query("category") category: String? = null): ResponseBean<ArrayList<PayListBean>>

    // 礼物列表
    @POST("$PREFIX/gift/list")
    suspend fun getGiftList(): ResponseBean<ArrayList<GiftBean>>

    // 更多礼物列表
    @POST("$PREFIX/gift/userGiftList")
    suspend fun userGiftList(@Query("accountId") accountId: String? = null): ResponseBean<ArrayList<ReceiveGiftBean>>

    // 礼物记录
    @POST("$PREFIX/gift/giftReceiveList")
    suspend fun giftReceiveList(): ResponseBean<ArrayList<ReceiveGiftBean>>

    // 礼物赠送
    @POST("$PREFIX/gift/giveGift")
    suspend fun giveGift(@Query("recipient") recipient: String? = null, @Query("giftId") giftId: String? = null,
                         @Query("giftNum") giftNum: Int? = 1):ResponseBean<Boolean>

    // 一次性打招呼推荐列表
    @POST("$PREFIX/chat/recommendedUser")
    suspend fun recommendedUser(): ResponseBean<ArrayList<RecommendDetailBean>>

    @POST("$PREFIX/chat/recommendedUserV2")
    suspend fun recommendedUserV2(@Query("currentAnchorId") accountId: String? = null): ResponseBean<ArrayList<RecommendDetailBean>>

    /**
     * This hits the same endpoint as the overload above, but without currentAnchorId. A call with
     * no arguments binds here, because Kotlin prefers the overload that needs no default values.
     * To reach the other one, a caller must pass the id explicitly, even as null.
     */
    @POST("$PREFIX/chat/recommendedUserV2")
    suspend fun recommendedUserV2(): ResponseBean<ArrayList<RecommendDetailBean>>

    // 一次性打招呼
    @POST("$PREFIX/chat/sayHello")
    suspend fun sayHello(@Body data: ArrayList<String>? = null): ResponseBean<Any>

    // 获取免费视频次数
    @POST("$PREFIX/chat/anchorFreeCallTimes")
    suspend fun anchorFreeCallTimes(): ResponseBean<Int>

    @POST("$PREFIX/fireMessageStrategy/sayHi")
    suspend fun sayHi(@Query("anchorId") anchorId: String? = null): ResponseBean<Any>

    @POST("$PREFIX/fireMessageStrategy/callVipInterceptor")
    suspend fun callVipInterceptor(@Query("anchorId") anchorId: String? = null, @Query("callType") callType: String? = null): ResponseBean<Any>

    @POST("$PREFIX/fireMessageStrategy/visitor")
    suspend fun visitor(@Query("anchorId") anchorId: String? = null): ResponseBean<Any>

    @POST("$PREFIX/fireMessageStrategy/read")
    suspend fun read(@Query("anchorId") anchorId: String? = null): ResponseBean<Any>

    /**
     * Four optional query keys are sent. A null one is absent from the URL.
     */
    @POST("$PREFIX/vipReward/vipReward")
    suspend fun vipReward(@Query("sourceId") sourceId: String? = null, @Query("anchorId") anchorId: String? = null, @Query("orderId") orderId: String? = null, @Query("source") source: String? = null): ResponseBean<Any>

    /**
     * type is an Int query value, and the reply data is a String.
     */
    @POST("$PREFIX/freeCall/useFreeCall")
    suspend fun useFreeCall(@Query("anchorId") anchorId: String? = null,@Query("type") type:Int? = null): ResponseBean<String>

    /**
     * The argument goes out as freeCallStrategyId.
     */
    @POST("$PREFIX/freeCall/getFreeCall")
    suspend fun getFreeCall(@Query("freeCallStrategyId") fill:String? = null): ResponseBean<Any>

    @POST("$PREFIX/freeCall/getFreeCallAnchor")
    suspend fun getFreeCallAnchor(): ResponseBean<String>

    @POST("$PREFIX/chat/audienceFreeCallCheck")
    suspend fun audienceFreeCallCheck(): ResponseBean<Boolean>

    @POST("$PREFIX/chat/audienceFreeCallAnswerCheck")
    suspend fun audienceFreeCallAnswerCheck(@Query("anchorId") anchorId: String? = null): ResponseBean<Boolean>

    /**
     * The path is chat/callEnd, not a freeCall path. type is sent as callEndType, and duration as
     * a whole number.
     */
    @POST("$PREFIX/chat/callEnd")
    suspend fun freeCallEnd(@Query("anchorId") anchorId: String? = null, @Query("duration") duration: Int? = null, @Query("callEndType") type: String? = null): ResponseBean<Any>

    @POST("$PREFIX/chatsetting/getChatSetting")
    suspend fun getChatSetting(): ResponseBean<AdvanceSettingBean>

    /**
     * Paging works by cursor, optionally filtered to one accountId.
     */
    @GET("$PREFIX/moment/anchorMomentList")
    suspend fun anchorMomentList(@Query("cursor") cursor: String? = null, @Query("accountId")accountId:String? = null): ResponseBean<PageBean<MomentBean>>

    @GET("$PREFIX/account/getAccountPayStatus")
    suspend fun getAccountPayStatus(): ResponseBean<AccountPayStatusBean>

    // 获取提现最小钻石数量
    @GET("$PREFIX/withdraw/getMinWithdrawDiamond")
    suspend fun getMinWithdrawDiamond(): ResponseBean<Int>

    /**
     * The currency is optional, and the rate comes back as a Float.
     */
    @GET("$PREFIX/withdraw/getDiamondExchangeRate")
    suspend fun getDiamondExchangeRate(@Query("currency")currency: String? = null): ResponseBean<Float>

    // 提现
    @POST("$PREFIX/withdraw/addAnchorWithdraw")
    suspend fun withdraw( @Query("withdrawInfoId")withdrawInfoId: String? = null,
                    @Query("diamond")diamond: String? = null): ResponseBean<Any>

    // 钱包提现记录
    @POST("$PREFIX/withdraw/withdrawRecord")
    suspend fun withdrawRecord(@Query("cursor")cursor: String? = null): ResponseBean<PageBean<WithdrawDetailBean>>
    // 提现选择银行界面初始化信息获取
    @POST("$PREFIX/withdraw/allAnchorWithdrawInfo")
    suspend fun allAnchorWithdrawInfo(): ResponseBean<AllWithdrawBankBean>

    // 获取用户最近一次提现的银行卡信息
    @POST("$PREFIX/withdraw/lastAnchorWithdrawInfo")
    suspend fun lastAnchorWithdrawInfo(): ResponseBean<WithdrawBean>

    /**
     * withdrawMethod defaults to "BANK_CARD", so it is sent even when omitted. Every other field
     * is dropped when null. All fields travel as query parameters of this POST.
     */
    @POST("$PREFIX/withdraw/addAnchorWithdrawInfo")
    suspend fun addAnchorWithdrawInfo(
        @Query("payeeBankAccountNo")payeeBankAccountNo: String? = null,
        @Query("payeeProvince")payeeProvince: String? = null,
        @Query("payeeResidentCountry")payeeResidentCountry: String? = null,
        @Query("payeeCity")payeeCity: String? = null,
        @Query("payeeAcctType")payeeAcctType: String? = null,
        @Query("payeeBankName")payeeBankName: String? = null,
        @Query("payeeFirstName")payeeFirstName: String? = null,
        @Query("payeeLastName")payeeLastName: String? = null,
        @Query("withdrawMethod")withdrawMethod: String? = "BANK_CARD"
    ): ResponseBean<WithdrawBean>

    /**
     * 翻译文本到目标语言
     */
    @POST("$PREFIX/translate")
    suspend fun translate(@Query("sourceText") text: String, @Query("target") target: String): ResponseBean<TranslateBean>

    /**
     * PREFIX must stay a const val, because annotation arguments accept only compile-time
     * constants and every "$PREFIX/..." path needs one. Since it starts with "/", Retrofit
     * resolves each prefixed path against the host of the base URL and drops any path segment the
     * base URL carries.
     */
    companion object {
        const val PREFIX = "/matchat"
    }
}
