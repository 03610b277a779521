/*
 * Wraps ApiManager.apiService.browse for userId in a suspend lambda, so no request runs until it
 * is invoked.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal fun browseApi(userId: String): suspend () -> ResponseBean<Any> = { ApiManager.apiService.browse(userId) }
