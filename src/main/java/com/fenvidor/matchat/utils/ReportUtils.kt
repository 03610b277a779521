/*
 * Sends analytics events both to a ReportViewModel and to AppsFlyer, each named by a flag string
 * and optionally carrying a parameter map. The report overloads feed into report(flag, map),
 * except in the bare-click case, which calls reportClick and logs an AppsFlyer event with an empty
 * map. The reportPay overloads report a purchase only once per order, using the order ID stored
 * through SpUtils.
 */
package com.fenvidor.matchat.utils

import com.appsflyer.AppsFlyerLib
import com.fenvidor.matchat.App
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.viewmodel.ReportViewModel

object ReportUtils {

    // 首页充值入口的点击上报：新用户限时充值 / 首充
    const val HOME_NEW_USER_RECHARGE = "recharge_within_click"
    const val HOME_FIRST_CHARGE = "recharge_away_click"

    /**
     * One ReportViewModel is created with this object and shared by every report call.
     */
    val reportVIewModel=ReportViewModel()

    fun reportPay(
        id: String?,
        orderId: String,
        priceAmountMicros: Double?,
        priceCurrencyCode: String?,
        channel: String?,
    ) {
        // The order ID is saved before the event is built, so any later call with the same orderId
        // sends nothing.
        if (!SpUtils.searchPayOrderId(orderId)) {
            SpUtils.savePayOrderId(orderId)
            // A null or non-positive price fails this test, so the !! never sees null and
            // af_revenue falls back to 0; otherwise the price is multiplied by
            // GooglePayUtils.rate.
            val usdCost = if ((priceAmountMicros ?: 0.0) > 0) {
                priceAmountMicros!! * GooglePayUtils.rate
            } else 0
            report(
                "recharge_success", mutableMapOf(
                    "coinPrice" to priceAmountMicros,
                    "matchat_id" to UserInfoManager.userInfoBean.code,
                    "product_id" to id,
                    "order_id" to orderId,
                    "version" to AppInfoUtils.getVersionName().toString(),
                    "channel" to channel,
                    "af_revenue" to usdCost,
                    "af_currency" to priceCurrencyCode,
                )
            )
            log("payTest->$usdCost $priceCurrencyCode ，$orderId，$channel")
        }
    }

    fun reportPay(
        id: String?,
        orderId: String,
        priceAmountMicros: Float?,
        priceCurrencyCode: String?,
        channel: String?,
    ){
        if (!SpUtils.searchPayOrderId(orderId)) {
            SpUtils.savePayOrderId(orderId)
            // The same rule as the Double overload applies: a null or 0f price reports revenue 0.
            val usdCost = if ((priceAmountMicros ?: 0f) > 0) {
                priceAmountMicros!! * GooglePayUtils.rate
            } else 0
            report(
                "recharge_success", mutableMapOf(
                    "coinPrice" to priceAmountMicros,
                    "matchat_id" to UserInfoManager.userInfoBean.code,
                    "product_id" to id,
                    "order_id" to orderId,
                    "version" to AppInfoUtils.getVersionName().toString(),
                    "channel" to channel,
                    "af_revenue" to usdCost,
                    "af_currency" to priceCurrencyCode,
                )
            )
            log("payTest->$usdCost $priceCurrencyCode ，$orderId，$channel")
        }
    }

    fun report(flag: String, map: MutableMap<String, Any?>) {
        // The view model gets only the non-null entries, while the log line and AppsFlyer get the
        // map as passed, nulls included.
        reportVIewModel.reportMap(flag, map.filterValues { it != null } as Map<String, Any>)
        log("report->$flag----$map")
        App.instance?.apply {
            AppsFlyerLib.getInstance().logEvent(this, flag, map)
        }
    }

    fun report(flag: String, vararg pairs: Pair<String, Any?>) {
        report(flag, mutableMapOf(*pairs))
    }

    fun report(
        flag: String,
        ext: String? = null,
        index: Int? = null,
        map: MutableMap<String, Any?>? = null,
    ) {
        // With nothing to attach, the event goes out as a click with an empty ext instead of
        // through report(flag, map).
        if (ext == null && index == null && map == null) {
            reportVIewModel.reportClick(flag, "")
            App.instance?.apply {
                AppsFlyerLib.getInstance().logEvent(this, flag, mutableMapOf<String, String>())
            }
            return
        }
        val map1 = mutableMapOf<String, Any?>()
        ext?.apply {
            map1["ext"] = ext
        }
        index?.apply {
            map1["index"] = index
        }
        // Caller entries are added after ext and index, so they win on a shared key: ext "a" with
        // map {"ext" to "b"} sends ext "b".
        if (!map.isNullOrEmpty()) {
            map1.putAll(map.toMap())
        }
        report(flag, map1)

    }

     fun report(
        flag: String,
        ext: String? = null,
    ) {
        // A null ext takes the same bare-click path as the all-null case of the overload above.
        if (ext == null) {
            reportVIewModel.reportClick(flag, "")
            App.instance?.apply {
                AppsFlyerLib.getInstance().logEvent(this, flag, mutableMapOf<String, String>())
            }
            return
        }
        val map = mutableMapOf<String, Any?>()
        ext.apply { map["ext"] = ext }
        report(flag, map)
    }

    fun report(
        flag: String,
        ext: String? = null,
        index: Int? = null,
        vararg pairs: Pair<String, Any?>,
    ) {

        // With no pairs this is an empty map, not null, so the call goes through report(flag, map)
        // even when ext and index are both null.
        val map = mutableMapOf(*pairs)
        report(flag, ext, index, map)
    }

    data class Params(
        val arg1: Pair<String, Any?>? = null,
        val arg2: Pair<String, Any?>? = null,
        val arg3: Pair<String, Any?>? = null,
    )

    fun report(flag: String, params: Params) {
        report(flag)
    }


    fun test() {
        report(
            "flag", mutableMapOf(
                "id" to "goods.id",
                "name" to "goods.name"
            )
        )
        report("flag", "id" to "goods.id", "name" to "goods.name")
        report(
            "flag", "ext", 1, mutableMapOf(
                "id" to "goods.id",
                "name" to "goods.name"
            )
        )
        report("flag", "ext", 1, "id" to "goods.id", "name" to "goods.name")

    }

}
