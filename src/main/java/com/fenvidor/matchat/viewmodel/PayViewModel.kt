/*
 * PayViewModel forwards payment, withdrawal, unlock and chat-permission requests to
 * ApiManager.apiService through the requestApi builder and turns each reply into a callback. Most
 * methods build a string parameter map, or pass plain arguments, and report either the parsed
 * value or null for typed calls, or true/false for calls whose body is ignored. The chat checks
 * read UserInfoManager.userInfoBean and may call the server or UserInfoManager.checkVip before the
 * caller's action runs. Unlock and message-balance checks pass request objects to requestApi
 * instead of an inline builder. The only state held is cloudConfig; no call depends on another
 * having run first.
 */
package com.fenvidor.matchat.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.fenvidor.matchat.bean.AllWithdrawBankBean
import com.fenvidor.matchat.bean.GooglePayBean
import com.fenvidor.matchat.bean.PayListBean
import com.fenvidor.matchat.bean.PayResultBean
import com.fenvidor.matchat.bean.PayTypeBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.bean.WithdrawBean
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.requestApi
import com.fenvidor.matchat.user.UserInfoManager

class PayViewModel : ViewModel() {
    /**
     * Created once per view model; it is internal so code in the same module that is given this
     * instance can read it.
     */
    internal val cloudConfig = ConfigViewModel()
    /**
     * 生成 GP 内购订单
     * @param productCode 产品编码
     * @param currency 货币
     */
    fun googlePayOrder(productCode:String,currency:String,next:(GooglePayBean?)->Unit){
        // Keys are the server's field names; any failure becomes null, so the caller cannot tell a
        // network error from a rejected order.
        val paramsMap = mutableMapOf<String,String>()
        paramsMap["productCode"] = productCode
        paramsMap["currency"] = currency
        requestApi<GooglePayBean> { api { ApiManager.apiService.googlePayOrder(paramsMap) }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }

    /**
     * 检查 GP 内购订单
     * @param packageName App 包名
     * @param productId 产品 Id
     * @param purchaseToken 购买凭证 Token
     */
    fun googlePayCheck(packageName:String,productId:String,purchaseToken:String,next:(_:Boolean)->Unit){
        val paramsMap = mutableMapOf<String,String>()
        paramsMap["packageName"] = packageName
        paramsMap["productId"] = productId
        paramsMap["purchaseToken"] = purchaseToken
        // No type argument is given because only the outcome matters; the response body is dropped
        // and the result reduced to true or false.
        requestApi { api { ApiManager.apiService.googlePayCheck(paramsMap) }
            onSuccess { next(true) }
            onFailed { next(false) }
        }
    }

    fun checkSubscription(packageName:String,productId:String,purchaseToken:String,orderId:String,obfuscatedAccountId:String,next:(_:Boolean)->Unit){
        val paramsMap = mutableMapOf<String,String>()
        paramsMap["packageName"] = packageName
        paramsMap["productId"] = productId
        paramsMap["purchaseToken"] = purchaseToken
        paramsMap["orderId"] = orderId
        paramsMap["obfuscatedAccountId"] = obfuscatedAccountId
        requestApi { api { ApiManager.apiService.checkSubscription(paramsMap) }
            onSuccess { next(true) }
            onFailed { next(false) }
        }
    }



    /**
     * 添加主播提现信息
     */
    fun addAnchorWithdrawInfo(
        payeeBankAccountNo:String, payeeProvince:String,
        payeeResidentCountry:String, payeeCity:String,
        payeeAcctType:String, payeeBankName:String,
        payeeFirstName:String, payeeLastName:String,
        next:(_:WithdrawBean?)->Unit
    ){
        // All eight values are Strings passed by position, so the order here must match the
        // service method; a swapped pair still compiles.
        requestApi { api { ApiManager.apiService.addAnchorWithdrawInfo(payeeBankAccountNo,payeeProvince,payeeResidentCountry,payeeCity,payeeAcctType,payeeBankName,payeeFirstName,payeeLastName) }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }

    /**
     * 获取最后的主播提现信息
     */
    fun lastAnchorWithdrawInfo(next:(_:WithdrawBean?)->Unit){
        requestApi<WithdrawBean> { api { ApiManager.apiService.lastAnchorWithdrawInfo() }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }

    /**
     * 主播提现
     */
    fun withdraw(withdrawInfoId:String,diamond:String,next:(_:Boolean)->Unit){
        // The diamond count is sent as a string; any failure, including a server rejection,
        // reports false.
        requestApi { api { ApiManager.apiService.withdraw(withdrawInfoId, diamond) }
            onSuccess { next(true) }
            onFailed { next(false) }
        }
    }

    /**
     * 获得所有的提现账户信息
     */
    fun allAnchorWithdrawInfo(next:(_:AllWithdrawBankBean?)->Unit){
        requestApi<AllWithdrawBankBean> { api { ApiManager.apiService.allAnchorWithdrawInfo() }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }


    /**
     * 获取最低提现钻石数
     * @param next 回调
     */
    fun getMinWithdrawDiamond(next:(diamond: Int?)->Unit){
        // Null means the request failed, not that the minimum is zero, so callers should handle
        // null apart from 0.
        requestApi<Int> { api { ApiManager.apiService.getMinWithdrawDiamond() }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }

    fun getDiamondExchangeRate(currency: String, next:(amount: Float?)->Unit){
        // The currency code is forwarded unchanged; null again signals failure.
        requestApi<Float> { api { ApiManager.apiService.getDiamondExchangeRate(currency) }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }
    /**
     * 解锁的操作
     * @param userId 解锁人的用户 ID
     * @param imgId 图片的 ID
     * @param type 类型
     * @param next 回调
     */
    fun unlock(userId:String, imgId:String, type:String, next:(success: Boolean, needVip: Int?)->Unit){
        // The caller's two-argument callback is handed to UnlockRequest, which decides what
        // success and needVip hold.
        requestApi(UnlockRequest(userId, imgId, type, next))
    }

    /**
     * 发送消息前检查
     */
    fun checkSendMessage(fragmentActivity: FragmentActivity,otherBean:UserDetailBean?,next: ()->Unit){
        val userInfoBean = UserInfoManager.userInfoBean
        // Only the exact string "MALE" is gated; any other gender value runs next at once. A male
        // non-VIP gets the VIP check with an empty callback, so next never runs and the action is
        // dropped.
        if (userInfoBean.gender == "MALE"){
            if (userInfoBean.isVIP()){
                next()
            }else{
                UserInfoManager.checkVip(fragmentActivity, "chat_message"){ }
            }
        }else{
            next()
        }
    }

    /**
     * Same gate as the overload above, but showVipNext runs before checkVip so the caller can
     * react when a male non-VIP is blocked.
     */
    fun checkSendMessage(
        fragmentActivity: FragmentActivity,
        otherBean: UserDetailBean?,
        next: () -> Unit,
        showVipNext: () -> Unit
    ) {
        val userInfoBean = UserInfoManager.userInfoBean
        if (userInfoBean.gender == "MALE") {
            if (userInfoBean.isVIP()) {
                next()
            } else {
                showVipNext()
                UserInfoManager.checkVip(fragmentActivity, "chat_message") { }
            }
        } else {
            next()
        }
    }


    /**
     * 检查消息余额
     */
    fun checkMessageBalance(recipient:String,message:String,next: () -> Unit){
        // Only male users go through the server balance check; everyone else proceeds without a
        // request.
        if(UserInfoManager.userInfoBean.gender=="MALE"){
            // Not enough coins (9980) shows the message price from the call config; next is not invoked.
            requestApi(CheckMessageBalanceRequest(recipient, message, next, this))
        }else{
            next()
        }
    }


    fun messageDeductMoney(){
    }


    /**
     * 获取当前系统支持的支付方式
     * @param payCurrency 支付使用的货币代码
     */
    fun payMethodList(payCurrency:String?, next:(payTypeList: ArrayList<PayTypeBean>?)->Unit){
        // A null payCurrency is passed through as is to the service.
        requestApi<ArrayList<PayTypeBean>> { api { ApiManager.apiService.payMethodList(payCurrency) }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }

    /**
     * 获取商品列表
     */
    fun productList(category:String,next: (_: ArrayList<PayListBean>?) -> Unit){
        // The category string chooses which product list the server returns; null reports failure.
        requestApi<ArrayList<PayListBean>> { api { ApiManager.apiService.productList(category) }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }

    /**
     * 生成 PayerMax 订单
     */

    fun payermaxGenOrder(productPriceId:String,payMethodId:String,next: (_: PayResultBean?) -> Unit){
        // Keys are the server's field names for the price entry and the chosen payment method.
        val paramsMap = mutableMapOf<String,String>()
        paramsMap["productPriceId"] = productPriceId
        paramsMap["payMethodId"] = payMethodId

        requestApi<PayResultBean> { api { ApiManager.apiService.payermaxGenOrder(paramsMap) }
            onSuccess { next(it) }
            onFailed { next(null) }
        }
    }

}
