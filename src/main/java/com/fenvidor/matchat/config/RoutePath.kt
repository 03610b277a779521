package com.fenvidor.matchat.config

import com.fenvidor.matchat.utils.AppInfoUtils

/**
 * Only getRoutePrefix runs code. Every other member is a const val that is inlined where it is
 * used, so changing a path requires recompiling the callers that reference it.
 */
object RoutePath {

    /**
     * 获取路由前缀
     */
    fun getRoutePrefix(): String {
        return "${AppInfoUtils.getChannel()}://app.example"
    }

    /**
     * 检测登录
     */
    const val ROUTE_CHECK_LOGIN = "checkLogin"

    /**
     * 登录
     */
    const val LOGIN = "/app/login"

    /**
     * 邮箱登录
     */
    const val LOGIN_EMAIL = "/app/loginEmail"

    /**
     * 邮箱登录创建
     */
    const val LOGIN_EMAIL_CREATE = "/app/loginEmailCreate"

    /**
     * 邮箱验证
     */
    const val EMAIL_VERIFICATION = "/app/EmailVerification"

    /**
     * 首页
     */
    const val MAIN = "/app/main"

    /**
     * 美颜
     */
    const val FACE_BEAUTY = "/app/faceBeauty"

    /**
     * 搜索
     */
    const val LOOK = "/app/look"

    /**
     * web
     */
    const val WEB = "/app/web"

    /**
     * 设置
     */
    const val SETTING = "/app/setting"

    /**
     * 黑名单
     */
    const val BLACK_LIST = "/app/blackList"

    /**
     * 私密空间
     */
    const val PRIVATE_SPACE = "/app/privateSpace"

    /**
     * 我的平台
     */
    const val PLATFORM = "/app/platform"

    /***
     * 女生用户详情
     */
    const val USER_DETAIL = "/app/userDetail"

    /***
     * 男生我的视频
     */
    const val MALE_MY_VIDEO = "/app/maleMyVideo"

    /***
     * 男生我的相册
     */
    const val MALE_MY_ALBUM = "/app/maleMyAlbum"

    /***
     * 女生我的视频
     */
    const val MY_VIDEO = "/app/myVideo"

    /***
     * 女生我的相册
     */
    const val MY_ALBUM = "/app/myAlbum"

    /**
     * 视频播放 video
     * url
     */
    const val VIDEO_PREVIEW = "/app/videoPreview"

    /**
     * 显示影像界面 picture video
     * 1、IMAGE
     * 2、VIDEO
     * url
     * type
     */
    const val PICTURE_VIDEO_PREVIEW = "/app/pictureVideoPreview"

    /**
     * 显示影像界面 picture
     * 1、IMAGE
     * 2、VIDEO
     * url
     * type
     */
    const val PICTURE_PREVIEW = "/app/picturePreview"

    /**
     * 粉丝
     */
    const val FANS = "/app/fans"

    /**
     * 关注
     */
    const val FOLLOW = "/app/follow"

    /**
     * VIP
     */
    const val VIP = "/app/vip"

    /**
     * 充值
     */
    const val RECHARGE = "/app/recharge"

    /**
     * 充值明细
     */
    const val RECHARGE_DETAIL = "/app/rechargeDetail"

    /**
     * 充值结果
     */
    const val RECHARGE_RESULT = "/app/rechargeResult"

    /**
     * 收益
     */
    const val MY_INCOME = "/app/myIncome"

    /**
     * 收益明细
     */
    const val INCOME_DETAIL = "/app/incomeDetail"

    /**
     * 提现
     */
    const val WITHDRAW = "/app/withdraw"

    /**
     * 钱包明细
     */
    const val WALLET_DETAIL = "/app/walletDetail"

    /**
     * 提现详情
     */
    const val WITHDRAW_DETAIL = "/app/withdrawDetail"

    /**
     * 礼物列表
     */
    const val GIFT_LIST = "/app/giftList"

    /**
     * 认证
     */
    const val CERTIFICATION = "/app/certifiy"

    /**
     * 语音聊天
     */
    const val VOICE_CHAT = "/app/voiceChat"

    /**
     * 视频聊天
     */
    const val VIDEO_CHAT = "/app/videoChat"

    /**
     * 首页匹配
     */
    const val MATCH = "/app/match"

    /**
     * 免费通话
     */
    const val FREE_CALL = "/app/freeCall"

    //设置

    /**
     * 客服
     */
    const val CUSTOMER_SERVICE = "/app/customerService"

    /**
     * 通话设置
     */
    const val CHAT_SETTING = "/app/chatSetting"

    /**
     * 设置
     */
    const val USER_SETUP = "/app/userSetUp"


    //用户资料相关

    /**
     * 编辑
     */
    const val USER_EDIT = "/app/userEdit"

    /**
     * 修改昵称
     */
    const val USER_EDIT_NICK = "/app/userEditNick"

    /**
     * 关于自己
     */
    const val USER_EDIT_ABOUT = "/app/userEditAbout"

    /**
     * 兴趣列表 兴趣修改
     */
    const val USER_TAG = "/app/userTag"

    /**
     * 添加兴趣
     */
    const val USER_ADD_TAG = "/app/userAddTag"

    /**
     * 奖杯
     */
    const val ADVANCE_MESSAGE = "/app/advanceMessage"

    /**
     * 通话历史
     */
    const val CALL_HISTORY = "/app/callHistory"

    /**
     * 动态创建
     */
    const val MOMENT_CREATE = "/app/momentCreate"

    /**
     * 动态详情
     */
    const val MOMENT_DETAIL = "/app/momentDetail"
}
