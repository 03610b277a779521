/*
 * Fetches remote configuration values by code, keeps them in an in-memory map that every instance
 * shares through the companion object, and can mirror them to key-value disk storage. loadConfig
 * picks one of three paths before calling back: a memory hit, a disk hit followed by a background
 * refresh, or a network fetch. loadData parses each response and fills both caches. Reads check
 * memory first and then disk, where the stored JSON is parsed again into the element type declared
 * on the CloudConfig entry. loadDataCodId skips the caches and hands the parsed lists straight to
 * its caller.
 */
package com.fenvidor.matchat.cloud

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.extension.ParameterizedTypeImpl
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi
import com.fenvidor.matchat.utils.AppInfoUtils
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import org.json.JSONArray

open class BaseConfigViewModel : ViewModel() {

    companion object{
        /**
         * Maps each code string to its CloudConfig entry; if two entries share a code, associateBy
         * keeps only the last one.
         */
        val configCacheMap = CloudConfig.values().associateBy { it.code }

        /**
         * Holds either a JSON String or a parsed List for each code, depending on the entry's
         * clazz.
         */
        val dataCacheMap = mutableMapOf<String, Any>()
    }

    /**
     * 请求数据：内存有缓存数据则直接回调；磁盘有缓存数据则直接回调，同时请求最新的数据再次更新缓存和本地数据；否则请求数据后回调
     */
    fun loadConfig(cloudConfig: CloudConfig,listener: BaseConfigViewModel.()->Unit){
        // Only a List in memory counts as a hit, so a code cached as a String falls through to the
        // disk check.
        if (getListFromCache(cloudConfig) != null) {
            // 有缓存数据，直接回调
            listener.invoke(this)

        }else if (getListFromDisk(cloudConfig) != null) {
            // 磁盘有缓存直接回调
            listener.invoke(this)
            // 请求最新的数据再次更新缓存和本地数据
            loadData(listOf(cloudConfig.code)){}
        }else {
            // 请求数据
            loadData(listOf(cloudConfig.code)){
                // The listener runs with this view model as receiver, so the caller can read
                // getList or getValue inside it. It is triggered from loadData's onComplete, which
                // does not check whether any entry was stored.
                listener.invoke(this)
            }
        }
    }

    /**
     * 请求数据，更新到缓存和本地
     */
    fun loadData(codes:List<String>,listener: () -> Unit){
        // Several codes are joined with commas, so ["a","b"] is sent as "a,b".
        val map = mapOf(
            "appId" to AppInfoUtils.getAppId(),
            "paramCodes" to codes.joinToString(","),
            "appVersion" to "2.4.9(34)",
            "osType" to "ANDROID",
            "appChannel" to AppInfoUtils.getChannel()
        )

        requestApi {
            api { ApiManager.apiService.getConfig(map) }
            onSuccess { data ->
                data ?: return@onSuccess
                // Null beans, null values and empty values are skipped, which leaves any earlier
                // cached value for that code unchanged.
                data.forEach { (code, bean) ->
                    bean ?: return@forEach
                    bean.paramValue ?: return@forEach
                    if (bean.paramValue!!.isEmpty()) return@forEach

                    // Every returned code must be declared in CloudConfig, because an unknown code
                    // throws here instead of being skipped.
                    val config = configCacheMap[code]?:throw java.lang.IllegalArgumentException("未在 CloudConfig 中指定云控的bean对象")
                    // 根据配置获取对应的数据类型
                    if(config.clazz == String::class.java){
                        // 字符串直接赋值
                        if (config.diskCache) {
                            // For String-typed entries the value is serialized back to JSON text,
                            // so both caches hold a String for them.
                            SpUtils.putValue(code,(bean.paramValue!! as List<*>).toJson())
                        }
                        dataCacheMap[code] = (bean.paramValue!! as List<*>).toJson()
                    }else{
                        // 需要解析为对应的数据类型
                        val list = try {GsonUtils.createJson().fromJson<List<Any>>((bean.paramValue!! as List<*>).toJson(), ParameterizedTypeImpl(config.clazz))
                        }catch (e:Exception){
                            // A value that fails to parse into the declared type is skipped, and
                            // the previous cache contents stay in place.
                            return@forEach
                        }
                        // The parsed list replaces paramValue, so the typed form is what gets
                        // written to disk and memory.
                        bean.paramValue = list
                        if(config.diskCache){
                            SpUtils.putValue(code,list.toJson())
                        }
                        dataCacheMap[code] = list
                    }
                }
            }
            onComplete { listener.invoke() }
        }
    }

    /**
     * 按指定的 code 请求数据，并解析为传入的类型后回调
     */
    fun loadDataCodId(code:String, clazz: Class<*>,listener: (List<Any>?) -> Unit){
        val map = mapOf(
            "appId" to AppInfoUtils.getAppId(),
            "paramCodes" to listOf(code).joinToString(","),
            "appVersion" to "2.4.9(34)",
            "osType" to "ANDROID",
            "appChannel" to AppInfoUtils.getChannel()
        )

        requestApi {
            api { ApiManager.apiService.getConfig(map) }
            onSuccess { data ->
                data ?: return@onSuccess
                // The lambda's code shadows the parameter, and each returned entry is parsed with
                // the caller's clazz instead of its CloudConfig type.
                data.forEach { (code, bean) ->
                    bean ?: return@forEach
                    bean.paramValue ?: return@forEach
                    if (bean.paramValue!!.isEmpty()) return@forEach
                    // 按传入的类型解析数据
                    val list = try {GsonUtils.createJson().fromJson<List<Any>>((bean.paramValue!! as List<*>).toJson(), ParameterizedTypeImpl(clazz))
                    }catch (e:Exception){
                        return@forEach
                    }
                    bean.paramValue = list
                    // This may run once for each returned entry, or never if every entry is
                    // skipped, and nothing is cached.
                    listener.invoke(bean.paramValue)
                }
            }
            onComplete {  }
        }
    }

    /**
     * 获取 List<*> 类型数据，优先获取缓存数据，没有缓存数据则尝试获取本地缓存
     */
    fun getList(cloudConfig: CloudConfig):List<*>?{
        // 优先获取缓存数据
        val cacheData = getListFromCache(cloudConfig)
        if(cacheData != null)return cacheData
        // 获取本地缓存数据
        return getListFromDisk(cloudConfig)
    }

    /**
     * 获取String数据
     */
    fun getString(cloudConfig: CloudConfig):String?{
        // 获取缓存数据
        val cacheData = getStringFromCache(cloudConfig)
        if(cacheData != null)return cacheData
        // 获取本地磁盘缓存数据
        return getStringFromDisk(cloudConfig)
    }

    /**
     * 获取数据中的第一个数据对象
     */
    fun getValue(cloudConfig: CloudConfig):Any?{
        val list = getList(cloudConfig)
        if(!list.isNullOrEmpty()) return list[0]
        return null
    }

    /**
     * 获取String类型的数据
     */
    fun getStringValue(cloudConfig: CloudConfig):Any?{
        val stringData = getString(cloudConfig) ?: return null
        // A stored value such as ["x"] yields "x", while "[]" returns the whole string; text that
        // is not a JSON array makes JSONArray throw.
        val jsonArray = JSONArray(stringData)
        if(jsonArray.length() >0)return jsonArray[0]
        return stringData
    }

    /**
     * 从缓存中获取 List<*> 类型的数据
     */
    private fun getListFromCache(cloudConfig: CloudConfig):List<*>? = dataCacheMap[cloudConfig.code] as? List<*>

    /**
     * 从缓存中获取 String 数据
     */
    private fun getStringFromCache(cloudConfig: CloudConfig): String? = dataCacheMap[cloudConfig.code] as? String

    /**
     * 从磁盘缓存中获取 List<*> 类型的数据
     */
    private fun getListFromDisk(cloudConfig: CloudConfig):List<*>?{
        if(cloudConfig.diskCache){
            val json = SpUtils.getValue(cloudConfig.code,"")
            if(!TextUtils.isEmpty(json)){
                // The result is not written back to dataCacheMap, so every call reads and parses
                // storage again.
                return GsonUtils.createJson().fromJson<List<*>>(json, ParameterizedTypeImpl(cloudConfig.clazz))
            }
        }
        return null
    }

    /**
     * 从磁盘中获取 String类型的数据
     */
    private fun getStringFromDisk(cloudConfig: CloudConfig):String? = if(cloudConfig.diskCache){
        val json = SpUtils.getValue(cloudConfig.code,"")
        if(!TextUtils.isEmpty(json)){
            json
        }else null
    }else null

    /**
     * 是否需要重新加载数据，true:需要重新请求，false：不需要
     */
    fun isNeedsReload(cloudConfigList:List<CloudConfig>):Boolean = cloudConfigList.any { getList(it).isNullOrEmpty() }
}
