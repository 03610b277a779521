/*
 * Builds analytics events and sends them to a reporting endpoint. reportClick and reportMap put
 * the given text under "data", add any extra fields, and pass the map to report as event type
 * 600002. report wraps it with app, device and country details and posts it through requestApi.
 */
package com.fenvidor.matchat.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.bean.ReportBean
import com.fenvidor.matchat.bean.ReportData
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.AppInfoUtils
import com.fenvidor.matchat.utils.DeviceUtils
import com.fenvidor.matchat.zego.KeyCenter

class ReportViewModel : ViewModel() {


    /**
     *
     * 上报
     *
     * cid 类型， 表名事件类型
     *
     * map 事件 data ，即具体的事件数据
     */
    fun report(cid:Int, map:MutableMap<String, Any> = mutableMapOf()){
        val dataItems = mutableListOf<ReportData>()
        // Each call sends exactly one event, stamped with the current time in milliseconds and the
        // current user's id.
        dataItems.add(ReportData(cid, map, System.currentTimeMillis(), UserInfoManager.userInfoBean.id))
        // Country falls back to "ID" when the user has no country detail.
        val reportBean = ReportBean(
            AppInfoUtils.getAppId(),
            AppInfoUtils.getVersionName(),
            dataItems,
            DeviceUtils.getDeviceId(),
            "ANDROID",
            Build.VERSION.SDK_INT.toString(),
            UserInfoManager.userInfoBean?.countryDetail?.code ?: "ID"
        )
        var url = "https://report.example/api-proxy/api?proxyApi=prd.dr-rev.dr.upload"
        // In test mode, events go to the QA endpoint instead.
        if (KeyCenter.isTest()){
            url = "http://report-qa.example/dr-rev/dr/upload"
        }

        requestApi {
            api {ApiManager.apiService.report(url, reportBean)}
            // Failed reports are not shown to the user.
            isShowErrMsg{false}
        }
    }



    /**
     * 按钮点击事件上报
     */
    fun reportClick(txt:String, ext:String = ""){
        var map = mutableMapOf<String, Any>("data" to txt)
        // An empty ext is left out, so reportClick("ok") sends only {"data": "ok"}.
        if (ext.isNotEmpty()){
            map["ext"] = ext
        }

        report(600002, map)

    }


    /**
     * 自定义 map 上报
     */
    fun reportMap(txt:String, params:Map<String, Any>?=null){
        val map = mutableMapOf<String, Any>("data" to txt)
        if (!params.isNullOrEmpty()){
            // Entries are copied after "data", so a params key named "data" replaces txt.
            for (entry in params) {
                map[entry.key] = entry.value
            }
        }
        report(600002, map)
    }
}
