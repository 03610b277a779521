/*
 * Must be called from a coroutine, and returns ApiManager's received-gift list response unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ReceiveGiftBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

suspend fun giftReceiveListApi(): ResponseBean<ArrayList<ReceiveGiftBean>> =
    ApiManager.apiService.giftReceiveList()
