/*
 * Names the key strings for persisted values: device identity and its init flag, app ID, auth and
 * secret key, user and config info, VIP status, the IM token and its fetch time, search history,
 * and several one-time flags. The values mix camelCase and snake_case, so each must be kept
 * verbatim. Editing a value makes lookups use a different entry than earlier writes did.
 */
package com.fenvidor.matchat.config

object SpKey {
    const val DEVICE_ID = "deviceId"
    /**
     * The name and value differ here, so search stored data by oaid_init, not by the constant's
     * name.
     */
    const val DEVICE_ID_INIT = "oaid_init"
    const val APPID = "appid"
    const val AUTH = "auth"
    const val SECRET_KEY = "secret_key"
    const val VIP_STATUS_BEAN = "vip_status_bean"
    const val SHOW_PRIVAATE_SPACE_TIPS = "showPrivaateSpaceTips"

    //用户协议
    const val AGREE_USER_PRIVACY_POLICY = "user_privacy_policy_tip"

    //用户信息
    const val USER_INFO = "user_info"

    //渠道
    const val CHANNEL = "channel"

    //配置
    const val CONFIG_INFO = "config_info"

    //启动页权限请求
    const val REQUEST_SPLASH_PERMISSION = "requestSplashPermission"

    const val GIFT_INFO = "gift_info"

    //是否是VIP
    const val IS_VIP = "isVIP"

    //直接打开vip页面
    const val OPEN_VIP = "openVip"

    //IM token
    const val IM_TOKEN = "im_token"

    //IM token获取时间
    const val IM_TOKEN_TIME = "im_token_time"

    //关键字历史
    const val SEARCH_HISTORY = "searchHistory"

    //是否上报过搜索上报
    const val IS_SEARCH_REPORT = "isSearchReport"

    //是否上报
    const val IS_REPORT = "isReport"

    // 首次安装标记
    const val FIRST_INSTALL = "firstInstall"

    //聊天界面标记
    const val IS_CHAT_ACTIVITY = "isChatActivity"

    //首次翻译标记
    const val FIRST_TRANSLATE = "first_translate"

    //是否使用AID
    const val IS_USE_A_ID = "isUseAid"

    //是否显示通知提示
    const val SHOW_NOTIFICATION_TIPS = "showNotificationTips"

    //谷歌广告ID
    const val GAID = "gaid"
}
