/*
 * Loads cloud config through BaseConfigViewModel and handles two special cases: the manual update
 * check and the new-user coin claim. sendUserCoin wraps a callback-style API request in a
 * suspending call and reports the coins granted through next.
 */
package com.fenvidor.matchat.cloud

import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.NewUserCoinBean
import com.fenvidor.matchat.bean.UpdateBean
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi
import com.fenvidor.matchat.utils.UpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ConfigViewModel : BaseConfigViewModel() {

    companion object {
        /**
         * 升级配置不在 CloudConfig 里，按 code 单独请求
         */
        const val APP_UPDATE = "APP_UPDATE"
    }

    /**
     * 请求全部云控配置，结束后回调
     */
    fun loadAllConfig(listener: () -> Unit) = loadData(CloudConfig.values().map { it.code }, listener)

    /**
     * 手动检查更新：有升级配置则弹出升级框，配置里没有下载地址则提示已是最新
     */
    fun checkManualUpdate(activity: FragmentActivity) {
        loadDataCodId(APP_UPDATE, UpdateBean::class.java) { list ->
            val bean = list?.firstOrNull() as? UpdateBean
            // A null or empty list, a first element that is not an UpdateBean, or an empty url all
            // end in the already-latest toast; only the first element is read.
            if (bean == null || bean.url.isEmpty()) toast(R.string.already_latest_version)
            else UpdateManager.manualUpdate(activity, bean)
        }
    }

    /**
     * 领取新用户金币，回调领到的金币数（未开启或失败为 0）
     */
    suspend fun sendUserCoin(coinConfig: Any, next: (Int) -> Unit) {
        val config = coinConfig as? NewUserCoinBean
        // Nothing is requested and 0 is reported when the config is not a NewUserCoinBean, enable
        // is false or null, or newUserCoins is null or at most 0.
        if (config?.enable != true || (config.newUserCoins ?: 0) <= 0) return next(0)
        val ok = suspendCoroutine { cont ->
            requestApi<Any> {
                api { ApiManager.apiService.receiveCoins() }
                onSuccess { cont.resume(true) }
                onFailed { cont.resume(false) }
                isShowErrMsg { false }
            }
        }
        // With enable true and newUserCoins 50, a successful request reports 50 and a failed one
        // reports 0.
        next(if (ok) config.newUserCoins ?: 0 else 0)
    }
}
