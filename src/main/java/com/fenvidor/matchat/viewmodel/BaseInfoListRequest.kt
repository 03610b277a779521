/*
 * Fetches base user info for the given ids, stores a non-empty result through SpUtils, then calls
 * next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.greenDao.BaseUserInfo
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.utils.sp.SpUtils

class BaseInfoListRequest(private val idList:ArrayList<String>,private val next: () -> Unit) :
    (Api<ArrayList<BaseUserInfo>>) -> Unit {
    override fun invoke(requestApi: Api<ArrayList<BaseUserInfo>>) {
        requestApi.api { ApiManager.apiService.baseInfoList(idList) }
        requestApi.onSuccess {
            // A null or empty list stores nothing and never calls next, so the caller is not
            // resumed in that case.
            it?.let {
                if (it.isNotEmpty()){
                    SpUtils.setIdList(it)
                    next()
                }
            }
        }
        // Failure still calls next, without storing anything.
        requestApi.onFailed {
            next()
        }
        requestApi.isShowErrMsg {
            false
        }
    }
}
