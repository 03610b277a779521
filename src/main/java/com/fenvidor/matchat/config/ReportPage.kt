/*
 * Lists the string event keys used for analytics reporting, grouped roughly by screen: login and
 * email, home and its filters, messages, match, recharge dialogs, the mine page, busy and
 * free-call dialogs, translation, VIP discount, withdraw and income, retention dialogs, comments
 * and moments, face-to-face, chat and IM lists, private space, camera VIP, user detail, visitors,
 * tabs and gifts. Nearly every value is lower snake_case and ends in a verb-like suffix such as
 * _show, _click, _success or _close. The suffix tells whether the event marks something being
 * displayed or something being tapped. Two Int members, CLIENT_VIP_POPUP_TYPE_SHOW = 1 and
 * CLIENT_VIP_POPUP_TYPE_CLOSE = 2, sit beside CLIENT_VIP_POPUP and are labelled as its show and
 * close types.
 */
package com.fenvidor.matchat.config

/**
 * Each value is a literal string. Nothing here changes its case or format, so callers get the
 * exact spelling, including the capitals in mine_gift_List_click,
 * Successfully_displayed_comment_list and Follow_tab_click. A constant's name and its value can
 * differ, as with NEW_USER_GIVE_SHOW mapping to new_user_coin_show, so trace events by value
 * rather than by name. Renaming a constant leaves the emitted key unchanged, but editing a value
 * changes the key itself. Because these are const val, callers in other modules only see the new
 * value after they are recompiled. A new key must differ from every existing value to be told
 * apart.
 */
object ReportPage {
    /**
     * appsflyer 媒体跳转
     */
    const val AF_MEDIA_SOURCE = "af_media_source"

    /**
     * vip开通 成功
     */
    const val VIP_SUCCESS = "vip_success"

    /**
     * vip开通 点击提交
     */
    const val VIP_SUBMIT_CLICK = "vip_submit_click"

    /**
     * 充值成功
     */
    const val RECHARGE_SUCCESS = "recharge_success"

    /**
     * 充值组件 点击确定
     */
    const val RECHARGE_SURE_CLICK = "recharge_sure_click"

    /**
     * 邮箱获取验证码 点击
     */
    const val EMAIL_CODE_CLICK = "email_code_click"

    /**
     * 邮箱确认 点击
     */
    const val EMAIL_CONFIRM_CLICK = "email_confirm_click"

    /**
     * 登录 点击
     */
    const val LOGIN_CLICK = "login_click"

    /**
     * 游客登录 点击
     */
    const val GUEST_LOGIN_CLICK = "guest_login_click"

    /**
     * 首页 展示
     */
    const val HOME_SHOW = "home_show"

    /**
     * 首页 banner 匹配点击
     */
    const val HOME_BANNER_MATCH_CLICK = "home_banner_match_click"

    /**
     * 首页 女生列表点击
     */
    const val HOME_FEMALE_LIST_CLICK = "home_female_list_click"

    /**
     * 首页 男生列表点击
     */
    const val HOME_MALE_LIST_CLICK = "home_male_list_click"

    /**
     * 首页 关注列表点击
     */
    const val HOME_FOLLOW_LIST_CLICK = "home_follow_list_click"

    /**
     * 首页 关注列表展示
     */
    const val HOME_FOLLOW_LIST_SHOW = "home_follow_list_show"

    /**
     * 首页 筛选按钮点击
     */
    const val HOME_FILTER_CLICK = "home_filter_click"

    /**
     * 首页 更多筛选点击
     */
    const val HOME_FILTER_MORE_CLICK = "home_filter_more_click"

    /**
     * 首页 更多筛选弹窗展示
     */
    const val HOME_FILTER_MORE_SHOW = "home_filter_more_show"

    /**
     * 消息 展示
     */
    const val MESSAGE_SHOW = "message_show"

    /**
     * 消息 列表点击
     */
    const val MESSAGE_LIST_CLICK = "message_list_click"

    /**
     * 积分弹窗展示
     */
    const val NEW_USER_GIVE_SHOW = "new_user_coin_show"

    /**
     * 积分弹窗获取点击
     */
    const val NEW_USER_GIVE_CLICK = "new_user_coin_click"

    /**
     * 配对 展示
     */
    const val MATCH_SHOW = "match_show"

    /**
     * 配对 说明点击
     */
    const val MATCH_EXPLAIN_CLICK = "match_explain_click"

    /**
     * 配对 视频点击
     */
    const val MATCH_VIDEO_CLICK = "match_video_click"

    /**
     * 配对 语音点击
     */
    const val MATCH_VOICE_CLICK = "match_voice_click"

    /**
     * 配对 vip点击
     */
    const val MATCH_VIP_CLICK = "match_vip_click"

    /**
     * 充值弹窗展示（顶部充值房向下滑）
     */
    const val RECHARGE_WITHIN_CLICK = "recharge_within_click"

    /**
     * 充值弹窗确认离开点击（顶部充值房向下滑）
     */
    const val RECHARGE_WITHIN_CONFIRM_CLICK = "recharge_within_confirm_click"

    /**
     * 充值弹窗展示（非顶部点击）
     */
    const val RECHARGE_AWAY_CLICK = "recharge_away_click"

    /**
     * 充值弹窗影藏（非顶部点击）
     */
    const val RECHARGE_AWAY_CONFIRM_CLICK = "recharge_away_confirm_click"

    /**
     * 1、我的页面展示
     */
    const val MINE_SHOW = "mine_show"

    /**
     * 2、我的视频点击
     */
    const val MINE_VIDEO_CLICK = "mine_video_click"

    /**
     * 3、我的视频-封面点击
     */
    const val MINE_VIDEO_COVER_CLICK = "mine_video_cover_click"

    /**
     * 认证视频-封面点击
     */
    const val CERTIFIED_VIDEO_COVER_CLICK = "certified_video_cover_click"

    /**
     * 4、我的美图
     */
    const val MINE_BEAUTY_CLICK = "mine_beauty_click"

    /**
     * 5、我的相册
     */
    const val MINE_ALBUM_CLICK = "mine_album_click"

    /**
     * 6、我的关注按钮
     */
    const val MINE_FOLLOWING_CLICK = "mine_following_click"

    /**
     * 7、我的粉丝按钮
     */
    const val MINE_FANS_CLICK = "mine_fans_click"

    /**
     * 8、我的访客按钮
     */
    const val MINE_VISITOR_CLICK = "mine_visitor_click"

    /**
     * 9、我的认证
     */
    const val MINE_CERTIFIED_CLICK = "mine_certified_click"

    /**
     * 10、礼物
     */
    const val MINE_GIFT_LIST_CLICK = "mine_gift_List_click"

    /**
     * 我的收益
     */
    const val MINE_MY_INCOME_CLICK = "mine_my_income_click"

    /**
     * 11、荣誉列表
     */
    const val MINE_AWARD_CLICK = "mine_award_click"

    /**
     * 12、私密照片
     */
    const val MINE_PRIVATE_CLICK = "mine_private_click"

    /**
     * 13、充值
     */
    const val MINE_RECHARGE_CLICK = "mine_recharge_click"

    /**
     * 14、邀请好友
     */
    const val MINE_INVITE_CLICK = "mine_invite_click"

    /**
     * 15、客服
     */
    const val MINE_CUSTOMER_SERVICE_CLICK = "mine_customer_service_click"

    /**
     * 16、加入我们
     */
    const val MINE_JOIN_CLICK = "mine_join_click"

    /**
     * 17、历史版本
     */
    const val MINE_VERSION_CLICK = "mine_version_click"

    /**
     * 18、通话设置
     */
    const val MINE_CHAT_SETTING_CLICK = "mine_chat_setting_click"

    /**
     * 19、黑名单
     */
    const val MINE_BLACKLIST_CLICK = "mine_blacklist_click"

    /**
     * 21、VIP
     */
    const val MINE_VIP_CLICK = "mine_vip_click"

    /**
     * 22、注销登录
     */
    const val MINE_LOGOUT_CLICK = "mine_logout_click"

    /**
     * 平台认证点击
     */
    const val PLATFORM_CERTIFICATION_CLICK = "platform_certification_click"

    /**
     * 不再折弹窗展示
     */
    const val BUSY_DIALOG_SHOW = "busy_dialog_show"

    /**
     * 不在折 系统消息点击
     */
    const val BUSY_DIALOG_CALL_CLICK = "busy_dialog_call_click"

    /**
     * 免费通话弹窗展示（视频）
     */
    const val FREE_CALL_DIALOG_SHOW = "free_call_dialog_show"

    /**
     * 免费通话弹窗点击余额通话（视频）
     */
    const val FREE_CALL_DIALOG_CLICK = "free_call_dialog_click"

    /**
     * 免费通话弹窗关闭（视频）
     */
    const val FREE_CALL_DIALOG_CLOSE = "free_call_dialog_close"

    /**
     * 翻译弹窗展示（图标）
     */
    const val TRANSLATE_DIALOG_SHOW = "translate_dialog_show"

    /**
     * 翻译弹窗开启点击（图标）
     */
    const val TRANSLATE_DIALOG_OPEN_CLICK = "translate_dialog_open_click"

    /**
     * vip折扣弹窗展示
     */
    const val VIP_DISCOUNT_SHOW = "vip_discount_show"

    /**
     * vip折扣弹窗点击
     */
    const val VIP_DISCOUNT_CLICK = "vip_discount_click"

    /**
     * 提现明细弹窗
     */
    const val WITHDRAW_DETAIL_SHOW = "withdraw_detail_show"

    /**
     * 提现弹窗银行卡不存在
     */
    const val WITHDRAW_BANK_SHOW = "withdraw_bank_show"

    /**
     * 收益界面展示
     */
    const val WITHDRAW_SHOW = "withdraw_show"

    /**
     * 收益界面提现按钮点击
     */
    const val WITHDRAW_CLICK = "withdraw_click"

    /**
     * 收益界面说明点击
     */
    const val WITHDRAW_EXPLAIN_CLICK = "withdraw_explain_click"

    /**
     * 挽留弹窗展示-女生匹配男生页面
     */
    const val FREE_CALL_CLICK = "free_call_click"

    /**
     * 挽留弹窗展示-女生匹配男生页面-vip
     */
    const val CALL_VIP_CLICK = "call_vip_click"

    /**
     * 挽留弹窗展示-女生匹配男生页面-再次通话（需要充值）
     */
    const val CALL_AGAIN_CLICK = "call_again_click"

    /**
     * 挽留弹窗展示-女生匹配男生页面-再次通话确认（需要充值）
     */
    const val CALL_AGAIN_CONFIRM_CLICK = "call_again_confirm_click"

    /**
     * 评论-点赞引导评论按钮点击
     */
    const val COMMENT_BUTTON_CLICK = "comment_button_click"

    /**
     * 评论-点赞引导评论-评论评论列表展示成功
     */
    const val SUCCESSFULLY_DISPLAYED_COMMENT_LIST = "Successfully_displayed_comment_list"

    /**
     * 动态-点赞引导发送动态统计
     */
    const val DYNAMIC_LIST_ENTRY_CLICK = "dynamic_list_entry_click"

    /**
     * 动态-点赞引导发送动态-动态列表展示成功
     */
    const val SUCCESSFULLY_DISPLAYED_DYNAMIC_LIST = "successfully_displayed_dynamic_list"

    /**
     * 面对面 通话按钮点击
     */
    const val FACE2FACE_CALL_CLICK = "face2face_call_click"

    /**
     * 面对面 下一个按钮点击
     */
    const val FACE2FACE_NEXT_CLICK = "face2face_next_click"

    /**
     * 面对面 VIP按钮点击
     */
    const val FACE2FACE_VIP_CLICK = "face2face_vip_click"

    /**
     * 【静】邀请女主再次通话按钮点击统计
     */
    const val SAYHI_FEMALE_CLICK = "sayhi_female_click"

    /**
     * 【静】邀请男生再次通话按钮点击统计
     */
    const val SAYHI_MALE_CLICK = "sayhi_male_click"

    /**
     * 消息列表礼物-点击赠送
     */
    const val CHAT_GIFT_CLICK = "chat_gift_click"

    /**
     * 消息列表礼物-点击对方用户图标
     */
    const val CHAT_USER_CLICK = "chat_user_click"

    /**
     * 消息列表-点击再次通话（视频）-邀发视频
     */
    const val CHAT_VIDEO_CLICK = "chat_video_click"

    /**
     * 消息列表-点击再次通话（音频）-邀请语音
     */
    const val CHAT_VOICE_CLICK = "chat_voice_click"

    /**
     * 消息列表-vip
     */
    const val CHAT_VIP_CLICK = "chat_vip_click"

    /**
     * IM列表-系统消息
     */
    const val IM_MATCH_CLICK = "im_match_click"

    /**
     * IM列表-发送私密通话记录
     */
    const val IM_SEND = "im_send"

    /**
     * IM列表-最近通话
     */
    const val IM_CALL_HISTORY_CLICK = "im_call_history_click"

    /**
     * IM列表VIP点击
     */
    const val IM_VIP_CLICK = "im_vip_click"

    /**
     * 打开私密空间-邀请解锁按钮点击
     */
    const val PRIVATE_LOCK_CLICK = "private_lock_click"

    /**
     * 私密空间-成功开启私密空间
     */
    const val PRIVATE_LOCK_SUCCESS = "private_lock_success"

    /**
     * 私密空间-上传图片
     */
    const val PRIVATE_UPLOAD_CLICK = "private_upload_click"

    /**
     * 编辑私密空间时命中的入口
     */
    const val EDIT_PRIVATE_CLICK = "edit_private_click"

    /**
     * 3D貼圖開通 VIP
     */
    const val REVERSE_CAMERA_VIP_CLICK = "reverse_camera_vip_click"

    /**
     * 切换摄像头 VIP 点击
     */
    const val SWITCH_CAMERA_VIP_CLICK = "switch_camera_vip_click"

    /**
     * 财富值点击
     */
    const val MINE_WEALTH_VALUE_CLICK = "mine_wealth_value_click"

    /**
     * 用户详情 通话点击
     */
    const val USER_DETAIL_CALL_CLICK = "user_detail_call_click"

    /**
     * 用户详情 聊天点击
     */
    const val USER_DETAIL_CHAT_CLICK = "user_detail_chat_click"

    /**
     * 用户详情 私密空间点击
     */
    const val USER_DETAIL_PRIVATE_CLICK = "user_detail_private_click"

    /**
     * 用户详情 视频点击
     */
    const val USER_DETAIL_VIDEO_CLICK = "user_detail_video_click"

    /**
     * 用户详情 语音点击
     */
    const val USER_DETAIL_VOICE_CLICK = "user_detail_voice_click"

    /**
     * 访客点击
     */
    const val VISITOR_CLICK = "visitor_click"

    /**
     * 访客 VIP 点击
     */
    const val VISITOR_VIP_CLICK = "visitor_vip_click"

    /**
     * 客户端VIP弹窗频次控制弹窗展示
     */
    const val CLIENT_VIP_POPUP = "client_vip_popup"

    /**
     * 展示
     */
    const val CLIENT_VIP_POPUP_TYPE_SHOW = 1

    /**
     * 关闭
     */
    const val CLIENT_VIP_POPUP_TYPE_CLOSE = 2

    /**
     * 最新tab点击
     */
    const val LATEST_TAB_CLICK = "latest_tab_click"

    /**
     * 关注tab点击
     */
    const val FOLLOW_TAB_CLICK = "Follow_tab_click"

    /**
     * 精选tab点击
     */
    const val SELECTION_TAB_CLICK = "selection_tab_click"

    /**
     * 送礼物面板展示成功
     */
    const val GIFT_PANEL_DISPLAY_SUCCESSFUL = "gift_panel_display_successful"

    /**
     * 闪电匹配
     */
    const val MATCHAT_MESSAGE_CLICK = "matchat_message_click"

    /**
     * 礼物点击
     */
    const val GIFT_CLICK = "gift_click"

    /**
     * 动态 礼物点击
     */
    const val MOMENT_GIFT_CLICK = "moment_gift_click"

    /**
     * 动态 上滑
     */
    const val MOMENT_UPWARD_SLIDING = "moment_upward_sliding"

    /**
     * 动态 下滑
     */
    const val MOMENT_DECLINE = "moment_decline"

    /**
     * 创建动态 打开页面成功
     */
    const val MOMENT_CREATE_SHOW = "moment_create_show"

    /**
     * 创建动态 发布成功
     */
    const val MOMENT_CREATE_SUCCESS = "moment_create_success"

    /**
     * 动态 通话点击
     */
    const val MOMENT_CALL_CLICK = "moment_call_click"


}
