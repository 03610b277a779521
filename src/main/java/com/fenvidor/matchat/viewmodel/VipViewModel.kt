/*
 * Wraps server calls for VIP status and message-send quotas, passing each result to a callback.
 * Every method issues one request through requestApi and calls its callback from both the success
 * and the failure branch. isVip builds on getVipStatus, which caches a non-null status in
 * UserInfoManager.
 */
package com.fenvidor.matchat.viewmodel

import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.bean.VipStatusBean
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi
import com.fenvidor.matchat.user.UserInfoManager

class VipViewModel : ViewModel() {
    fun isVip(next: (Boolean) -> Unit){
        getVipStatus {
            // A null bean, including the one passed on failure, also lands here and counts as not
            // VIP.
            if (it?.accountId.isNullOrEmpty()){
                next(false)
                return@getVipStatus
            }
            log("vip->VIP状态：expiresDateMs->${it?.expiresDateMs}")
            if(it?.checkVipTime() == true){
                next(true)
            }else{
                next(false)
            }
        }
    }

    fun getVipStatus(next: (VipStatusBean?) -> Unit) {
        requestApi<VipStatusBean> {
            api { ApiManager.apiService.getVipStatus() }
            onSuccess {
                if (it != null)
                    // A null success keeps the previously cached status, but the callback still
                    // receives null.
                    UserInfoManager.vipStatusBean = it
                next(it)
            }
            onFailed {
                next(null)
            }
        }
    }

    fun reqSendMessage(otherId: String?, next: (Boolean,Int) -> Unit) {
        requestApi<Int> {
            api { ApiManager.apiService.reqSendMessage(otherId) }
            onSuccess {
                // A positive count or -1 (unlimited) allows sending
                val result = it?.let { v ->
                    v > 0 || v == -1
                } == true
                // For example, 3 gives (true, 3), -1 gives (true, -1), 0 gives (false, 0) and null
                // gives (false, 0).
                next(result,it ?: 0)
            }
            onFailed {
                next(false,0)
            }
        }
    }


    /**
     * The callback runs on failure too, so callers continue whether or not the deduction
     * succeeded.
     */
    fun deductionSendMessageTimes(otherId: String?,count: Int?, next: () -> Unit){
        requestApi<Any>{
            api { ApiManager.apiService.deductionSendMessageTimes(otherId,count) }
            onSuccess {
                next()
            }
            onFailed {
                next()
            }
            isShowErrMsg { false }
        }
    }

}
