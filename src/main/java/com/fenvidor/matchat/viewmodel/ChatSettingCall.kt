/*
 * Wraps getChatSetting in a suspend function object; invoking an instance returns the ResponseBean
 * unchanged, with no success or failure handling here.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.AdvanceSettingBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class ChatSettingCall : suspend () -> ResponseBean<AdvanceSettingBean> {
    override suspend fun invoke(): ResponseBean<AdvanceSettingBean> {
        return ApiManager.apiService.getChatSetting()
    }
}
