/*
 * Stores app settings and small caches in one private SharedPreferences file, and passes some
 * user, recharge and free-call records to a database helper. putValue and getValue are the shared
 * core: primitives and strings use the typed SharedPreferences calls, while any other object is
 * written as Gson JSON and read back by the class of the default. Most keys end with the current
 * user id from UserInfoManager, or with the two ids passed in, so each account keeps its own
 * values. Several show-once checks compare a stored millisecond timestamp with the start of today,
 * and callers record that time through the matching setter.
 */
package com.fenvidor.matchat.utils.sp

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import com.fenvidor.matchat.App
import com.fenvidor.matchat.bean.MomentCacheBean
import com.fenvidor.matchat.bean.ZIMGiftMessage
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.greenDao.BaseUserInfo
import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.greenDao.FreeCallIM
import com.fenvidor.matchat.greenDao.UserRecharge
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date

object SpUtils {
    val tag = "SpUtils"
    /**
     * Opened once, when the object is first touched, so App.instance must already be set before
     * any SpUtils member is used.
     */
    private val prefs = App.instance.getSharedPreferences("matchat", Context.MODE_PRIVATE)

    fun putValue(key: String, value: Any) {
        val prefs = prefs
        // The runtime type of value picks the typed setter. Each branch writes through the KTX
        // edit extension, which applies the change in the background by default.
        when (value) {
            is Long -> prefs.edit { putLong(key, value) }
            is Int -> prefs.edit { putInt(key, value) }
            is Boolean -> prefs.edit { putBoolean(key, value) }
            is Float -> prefs.edit { putFloat(key, value) }
            is String -> prefs.edit { putString(key, value) }
            else -> {
                // Any other object, for example a ZIMGiftMessage, becomes a JSON string under the
                // same key, so it can only be read back through getValue with a default of the
                // same class.
                val json = GsonUtils.createJson().toJson(value)
                prefs.edit { putString(key, json) }
            }
        }
    }

    fun <T> getValue(key: String, defaultValue: T): T {
        val prefs = prefs
        // The runtime type of the default picks the getter, so it must match what was stored. For
        // example, reading with 0L a key that was written as an Int makes SharedPreferences throw
        // a ClassCastException.
        val res: Any = when (defaultValue) {
            is Long -> prefs.getLong(key, defaultValue) as Long
            is Int -> prefs.getInt(key, defaultValue) as Int
            is Boolean -> prefs.getBoolean(key, defaultValue) as Boolean
            is Float -> prefs.getFloat(key, defaultValue) as Float
            is String -> prefs.getString(key, defaultValue) as String
            else -> {
                val json = prefs.getString(key, "")
                // A missing or empty JSON string returns defaultValue unchanged. This includes a
                // null default while nothing is stored.
                if (TextUtils.isEmpty(json)) return defaultValue
                // 按默认值的类型反序列化
                val type: Type = defaultValue!!.javaClass
                // Gson gives null for the JSON text "null", and the default is returned in that
                // case.
                return GsonUtils.createJson().fromJson<T>(json, type) ?: defaultValue
            }
        }
        return res as T
    }

    fun putLog(content: String) {
        // Each call rereads the whole log and rewrites it with one more line. For example, "a\n"
        // plus "b" is stored as "a\nb\n".
        val oldLog = StringBuilder(getLog())
        oldLog.append(content).append("\n")
        putValue(tag, oldLog.toString())
    }

    fun getLog() = getValue(tag, "")


    /**
     * 认证消息本地标记
     */
    fun isLocalAuthMessage(myUserId: String, otherId: String, isAuth: Boolean) =
        getValue("imAuthMsg" + myUserId + otherId + isAuth, false)

    /**
     * 认证消息本地标记
     */
    fun setLocalAuthMessage(myUserId: String, otherId: String, isAuth: Boolean, value: Boolean) {
        // Parts are joined with no separator: ids "12" and "34" with isAuth true give the key
        // "imAuthMsg1234true".
        putValue("imAuthMsg" + myUserId + otherId + isAuth, value)
    }

    /**
     * 礼物消息缓存
     */
    fun getUserGift(myUserId: String?, otherId: String?): ZIMGiftMessage {
        // A fresh ZIMGiftMessage is the default, so callers always get an object even when nothing
        // is cached. A null id appears in the key as the text "null".
        return getValue("gift" + myUserId + otherId, ZIMGiftMessage())
    }

    /**
     * 礼物消息缓存
     */
    fun setUserGift(myUserId: String?, otherId: String?, bean: ZIMGiftMessage) {
        putValue("gift" + myUserId + otherId, bean)
    }


    /**
     * 发送礼物提示
     */
    fun getGiftTipsTime(myUserId: String?, otherId: String?) =
        getValue("gift_tips_time" + myUserId + otherId, 0L)

    /**
     * 发送礼物提示
     */
    fun setGiftTipsTime(myUserId: String?, otherId: String?, time: Long) {
        putValue("gift_tips_time" + myUserId + otherId, time)
    }

    /**
     * Per-pair send time in milliseconds; 0 when it was never set.
     */
    fun getSendTime(myUserId: String?, otherId: String?) =
        getValue("send_time_" + myUserId + otherId, 0L)


    fun setSendTime(myUserId: String?, otherId: String?, time: Long) {
        putValue("send_time_" + myUserId + otherId, time)
    }

    /**
     * True when the recorded show time is later than today's cutoff. Only the hour and minute are
     * zeroed, so at 15:42:07.250 the cutoff is 00:00:07.250. A stored 0 maps to 1970 and gives
     * false.
     */
    fun isHomeRecommend(): Boolean {
        val lastShowTime: Calendar = Calendar.getInstance()
        lastShowTime.time = Date(getHomeRecommend())

        val currentTime = Date()
        val currentStartTime: Calendar = Calendar.getInstance()
        currentStartTime.time = currentTime
        currentStartTime[Calendar.HOUR_OF_DAY] = 0
        currentStartTime[Calendar.MINUTE] = 0
        return lastShowTime.after(currentStartTime)
    }

    /**
     * 首页推荐显示时间
     */
    fun getHomeRecommend() = getValue("home_recommend_" + UserInfoManager.userInfoBean.id, 0L)

    /**
     * 首页推荐显示时间
     */
    fun setHomeRecommend(time: Long) {
        putValue("home_recommend_" + UserInfoManager.userInfoBean.id, time)
    }

    fun initLanguage(currentLanguage: String?, currentCountry: String?) {
        val language = currentLanguage.orEmpty().ifEmpty { "en" }
        val country = currentCountry.orEmpty().ifEmpty { "US" }
        // Java Locale reports Indonesian with the code "in", so that pair is stored as "id-ID"
        // instead. A null or empty language and country fall back to "en" and "US", which stores
        // "en-US".
        if ("${language}-${country}" == "in-ID") {
            putValue("matchat_language_country", "id-ID")
            putValue("matchat_language", "id")
            putValue("matchat_country", "ID")
        } else {
            putValue("matchat_language_country", language + "-" + country)
            putValue("matchat_language", language)
            putValue("matchat_country", country)
        }
    }

    /**
     * These defaults match the fallbacks in initLanguage, so the values read before initLanguage
     * runs are the same as those it would store.
     */
    fun getLanguageCountry() = getValue("matchat_language_country", "en-US")

    fun getLanguage() = getValue("matchat_language", "en")

    fun getCountry() = getValue("matchat_country", "US")

    /**
     * 开通会员弹窗显示
     */
    fun isShowVipDialog(): Boolean {
        // The stored count of times the dialog has been shown; the dialog is offered only while
        // the count is below 5.
        val midTime = getShowVipNum()
        if (midTime < 5) {
            val lastShowTime: Calendar = Calendar.getInstance()
            lastShowTime.time = Date(SpUtils.getShowVipTime())

            val currentTime = Date()
            val currentStartTime: Calendar = Calendar.getInstance()
            currentStartTime.time = currentTime
            currentStartTime[Calendar.HOUR_OF_DAY] = 0
            currentStartTime[Calendar.MINUTE] = 0
            // Only the count is raised here. The show time changes only through setShowVipTime, so
            // until a caller records it, every call returns true until the count reaches 5.
            // Example: count 0 and last shown yesterday gives true, and the count becomes 1.
            if (!lastShowTime.after(currentStartTime)) {
                setShowVipNum(midTime + 1)
                return true
            }
        }
        return false
    }

    /**
     * 开通会员弹窗显示
     */
    fun getShowVipTime() = getValue("show_vip_time_" + UserInfoManager.userInfoBean.id, 0L)

    /**
     * 开通会员弹窗显示
     */
    fun setShowVipTime(time: Long) {
        putValue("show_vip_time_" + UserInfoManager.userInfoBean.id, time)
    }

    /**
     * 开通会员弹窗显示
     */
    fun setShowVipNum(time: Int) {
        putValue("show_vip_num_" + UserInfoManager.userInfoBean.id, time)
    }

    /**
     * 开通会员弹窗显示
     */
    fun getShowVipNum() = getValue("show_vip_num_" + UserInfoManager.userInfoBean.id, 0)

    fun clearOldPayOrderId(orderId: String) {
        // The empty string is read by getOldPayOrderId as no list.
        putValue("save_pay_orderid", "")
    }

    /**
     * Reads a JSON array of order ids from preferences. It returns null when the value is empty or
     * cannot be parsed.
     */
    fun getOldPayOrderId(): ArrayList<String>? {
        val value = getValue("save_pay_orderid", "")
        if (value.isNullOrEmpty()) return null
        return try {
            GsonUtils.createJson().fromJson(value, object : TypeToken<ArrayList<String?>?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    fun savePayOrderId(orderId: String) {
        val app = App.instance
        // When App.instance is null, nothing is inserted.
        app?.let {
            val ur = UserRecharge()
            ur.googleOrderId = orderId
            DbOperationUtils(app).insertUserRecharge(ur)
        }
    }

    //检索google订单号
    fun searchPayOrderId(orderId: String): Boolean {
        val app = App.instance
        app?.let {
            // Order ids stored in preferences are copied into the database as UserRecharge rows
            // before the lookup, then cleared, so the copy happens once per stored list. For
            // example, ["a","b"] becomes two rows.
            var oldPayOrderId = getOldPayOrderId()
            if (oldPayOrderId != null && oldPayOrderId.isNotEmpty()) {
                val oldRecharge = arrayListOf<UserRecharge>()
                oldPayOrderId.forEach {
                    var r = UserRecharge()
                    r.googleOrderId = it
                    oldRecharge.add(r)
                }
                DbOperationUtils(app).insertMultIdent(oldRecharge)
                clearOldPayOrderId("")
            }
            val googleOrder = DbOperationUtils(app).queryGooglePayIdByQueryBuilder(orderId)
            // Found only when the query returns a non-null, non-empty result.
            if (googleOrder == null || googleOrder.isEmpty()) return false
            return true
        }
        return false
    }

    /**
     * 用户基础信息
     */
    fun setIdList(idList: List<BaseUserInfo>) {
        val app = App.instance
        app?.let {
            // An empty list skips the database call.
            if (idList.isNotEmpty())
                DbOperationUtils(app).insertMultUserInfo(idList)
        }
    }

    /**
     * 用户基础信息
     */
    fun addBaseUserInfo(bean: BaseUserInfo) {
        val app = App.instance
        app?.let {
            DbOperationUtils(app).insertOrReplaceUserInfo(bean)
        }
    }

    @JvmStatic
    fun idSearch(id: Long): BaseUserInfo? {
        val app = App.instance
        app?.let {
            return DbOperationUtils(app).queryUserInfoById(id)
        }
        return null
    }

    @JvmStatic
    fun idSearch(id: String): BaseUserInfo? {
        if (id.isNotEmpty()) {
            // An empty id returns null before this point. A non-numeric id makes toLong throw a
            // NumberFormatException.
            val idLong = id.toLong()
            val app = App.instance
            app?.let {
                return DbOperationUtils(app).queryUserInfoById(idLong)
            }
        }
        return null
    }

    /**
     * im消息翻译
     */
    fun setImTranslate(isOpen: Boolean) {
        putValue("im_translate_" + UserInfoManager.userInfoBean.id, isOpen)
    }

    /**
     * im消息翻译
     */
    fun getImTranslate(): Boolean {
        return getValue("im_translate_" + UserInfoManager.userInfoBean.id, false)
    }

    /**
     * 翻译延时检测
     */
    fun isShowTranslateDialog(): Boolean {
        val lastShowTime: Calendar = Calendar.getInstance()
        lastShowTime.time = Date(SpUtils.getShowTranslateTime())
        // Two days are added to the last show time, and the result must not be later than today's
        // cutoff. Example: shown on day 1 at 20:00 gives false through day 3, because day 3 at
        // 20:00 is later than day 3's cutoff, and true from day 4. Never shown (0) gives true.
        lastShowTime.add(Calendar.DATE, 2)


        val currentTime = Date()
        val currentStartTime: Calendar = Calendar.getInstance()
        currentStartTime.time = currentTime
        currentStartTime[Calendar.HOUR_OF_DAY] = 0
        currentStartTime[Calendar.MINUTE] = 0
        return lastShowTime.timeInMillis <= currentStartTime.timeInMillis
    }

    /**
     * im消息翻译
     */
    fun getShowTranslateTime(): Long {
        return getValue("im_translate_time_" + UserInfoManager.userInfoBean.id, 0L)
    }

    /**
     * im消息翻译
     */
    fun setShowTranslateTime(time: Long) {
        putValue("im_translate_time_" + UserInfoManager.userInfoBean.id, time)
    }

    /**
     * 缓存数据
     */
    fun setMomentCache(bean: MomentCacheBean?) {
        // A null bean is stored as "", which getMomentCache turns back into null.
        putValue("moment_cache_" + UserInfoManager.userInfoBean.id, if (bean != null) bean.toJson() else "")
    }

    /**
     * 获取缓存数据
     */
    fun getMomentCache(): MomentCacheBean? {
        val value = getValue("moment_cache_" + UserInfoManager.userInfoBean.id, "")
        if (value.isNullOrEmpty()) return null
        // Unlike getOldPayOrderId, a parse error here is not caught.
        return GsonUtils.createJson().fromJson(value, object : TypeToken<MomentCacheBean?>() {}.type)
    }

    /**
     * 消息页显示提示
     */
    fun isShowMessageTips(): Boolean {
        val lastShowTime: Calendar = Calendar.getInstance()
        lastShowTime.time = Date(SpUtils.getImMessageTime())

        val currentTime = Date()
        val currentStartTime: Calendar = Calendar.getInstance()
        currentStartTime.time = currentTime
        currentStartTime[Calendar.HOUR_OF_DAY] = 0
        currentStartTime[Calendar.MINUTE] = 0
        // Uses the same cutoff as isHomeRecommend: true when the message tip time was recorded
        // after today's cutoff.
        return lastShowTime.after(currentStartTime)
    }

    /**
     * 消息页提示时间
     */
    fun getImMessageTime(): Long {
        return getValue("im_message_time_" + UserInfoManager.userInfoBean.id, 0L)
    }

    /**
     * 消息页提示时间
     */
    fun setImMessageTime(time: Long) {
        putValue("im_message_time_" + UserInfoManager.userInfoBean.id, time)
    }

    /**
     * 查询免费通话消息
     */
    fun queryFreeCallMessage(msgId: Long): FreeCallIM? {
        val app = App.instance
        app?.let {
            return DbOperationUtils(app).queryFreeCallMessage(msgId)
        }
        return null
    }

    /**
     * 存储免费通话信息
     */
    fun addFreeCallMessage(msgId: Long, type: Boolean, duration: Int) {
        // A message id of 0 is ignored and nothing is stored.
        if (msgId == 0L) return
        val app = App.instance
        app?.let {
            DbOperationUtils(app).addFreeCallMessage(msgId, type, duration)
        }
    }

    /**
     * 访客总数
     */
    fun getVisitorTotal(): Int {
        return getValue("visitor_total_${UserInfoManager.userInfoBean.id}", 0)
    }

    /**
     * 访客总数
     */
    fun setVisitorTotal(total: Int) {
        putValue("visitor_total_${UserInfoManager.userInfoBean.id}", total)
    }

    /**
     * 获取支付类型
     */
    fun getPayType(): String {
        // Empty string when no pay type has been stored for this user.
        return getValue("pay_type_${UserInfoManager.userInfoBean.id}", "")
    }

    /**
     * 存储支付类型
     */
    fun setPayType(type:String) {
        putValue("pay_type_${UserInfoManager.userInfoBean.id}", type)
    }
    /**
     * 获取渠道
     */
    fun getSource(): String {
        // This key has no user id, so every account on the device shares one source value.
        return getValue("source_matchat", "")
    }

    /**
     * 存储渠道
     */
    fun setSource(type:String) {
        putValue("source_matchat", type)
    }
}
