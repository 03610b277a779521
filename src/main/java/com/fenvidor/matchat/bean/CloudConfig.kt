/*
 * Lists every cloud config item the app requests, and pairs each server code with the element
 * class of its value list and a disk-cache flag. ConfigViewModel.loadAllConfig maps values() to
 * their codes, so a constant added here joins that request in declaration order.
 */
package com.fenvidor.matchat.bean

/**
 * 云控配置项：code 是服务端的 paramCode，clazz 是 paramValue 列表元素的类型，diskCache 表示是否同时存到本地
 */
enum class CloudConfig(val code: String, val clazz: Class<*>, val diskCache: Boolean = true) {
    /**
     * Each code equals its constant's name, and no entry passes diskCache, so every item takes the
     * default true.
     */
    AUDIT("AUDIT", AuditBean::class.java),
    CALL_CONFIG("CALL_CONFIG", CloundCallConfigBean::class.java),
    CONTACT_CUSTOMER("CONTACT_CUSTOMER", ContactServiceConfig::class.java),
    FACEUNITY_AUTH("FACEUNITY_AUTH", FaceAuthBean::class.java),
    FPS_CONFIG("FPS_CONFIG", FpsConfigBean::class.java),
    HOME_BANNER("HOME_BANNER", HomeBannerBean::class.java),
    HOME_FILTER_COUNTRY("HOME_FILTER_COUNTRY", HomeFilterBean::class.java),
    /**
     * HOME_MATCH, JOIN_GUILD, MINE_AWARD, MINE_SHARE and WITHDRAW all share EnableBean as their
     * element class.
     */
    HOME_MATCH("HOME_MATCH", EnableBean::class.java),
    JOIN_GUILD("JOIN_GUILD", EnableBean::class.java),
    LANGUAGE_LIST("LANGUAGE_LIST", ConfigListStringBean::class.java),
    LOGIN_TYPE("LOGIN_TYPE", LoginConfigBean::class.java),
    MINE_AWARD("MINE_AWARD", EnableBean::class.java),
    MINE_SHARE("MINE_SHARE", EnableBean::class.java),
    MOMENT_TYPE("MOMENT_TYPE", MomentTypeBean::class.java),
    NEW_USER_COIN_CONFIG("NEW_USER_COIN_CONFIG", NewUserCoinBean::class.java),
    PAY_REPORT_RATE("PAY_REPORT_RATE", PayReportRateBean::class.java),
    PRIVATE_SPACE_PRICE("PRIVATE_SPACE_PRICE", PrivateSpacePriceBean::class.java),
    RECHARGE_ACTIVITY("RECHARGE_ACTIVITY", RechargeActivityBean::class.java),
    RECHARGE_GOODS("RECHARGE_GOODS", CoinBean::class.java),
    REPORT_LIST("REPORT_LIST", ReportSourceBean::class.java),
    REPORT_SOURCE("REPORT_SOURCE", ReportSourceBean::class.java),
    USER_TAG("USER_TAG", UserTagBean::class.java),
    VIP_GOODS("VIP_GOODS", VipBean::class.java),
    VIP_LIST("VIP_LIST", VipBannerBean::class.java),
    WITHDRAW("WITHDRAW", EnableBean::class.java),
    /**
     * The element class here is the raw HashMap, not a bean type.
     */
    WITHDRAW_BANK("WITHDRAW_BANK", HashMap::class.java)
}
