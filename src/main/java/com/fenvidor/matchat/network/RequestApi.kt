/*
 * Runs the request described by an Api<T> builder in a coroutine and routes the outcome to its
 * callbacks. The block sets api, the callbacks and the two filter lambdas. requestApi then calls
 * api() and passes errCode 0 to onSuccess. Any other code, or any non-cancellation exception, goes
 * through handleError and then onFailed. handleError decides whether to toast and, for code 9994,
 * clears the stored auth and opens login.
 */
package com.fenvidor.matchat.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ui协程
 * @param block Api<T>.() -> Unit
 * @return Job
 */
fun <T> ViewModel.requestApi(block: Api<T>.() -> Unit): Job {
    // Binds the job to viewModelScope, so the job is cancelled when the ViewModel is cleared.
    return requestApi(viewModelScope, block)
}


/**
 * 空协程
 * @param scope CoroutineScope
 * @param block Api<T>.() -> Unit
 * @return Job
 */
fun <T> requestApi(scope: CoroutineScope, block: Api<T>.() -> Unit): Job = scope.launch {
    // The block runs first, so every callback is set before the request starts.
    val api = Api<T>().also(block)
    try {
        api.api().apply {
            if (this.errCode == 0) {
                // 请求成功
                api.onSuccess?.invoke(data)
            } else {
                // 请求失败
                val apiException = ApiException(
                    code = errCode,
                    msg = errMsg,
                    data = data
                )
                handleError(apiException, api.isShowErrMsg, api.showLoginError)
                api.onFailed?.invoke(apiException)
            }
        }
    } catch (e: Exception) {
        // Cancellation skips both the toast and onFailed, but onComplete in finally still runs.
        if (e is CancellationException) {
            // 如果是取消异常，通常不需要特别处理
            log("Job was cancelled")
        } else {
            // Every other exception, timeouts included, is reported as code -1000.
            val apiException = ApiException(code = -1000)
            val isTimeout = e is SocketTimeoutException
            // 网络异常，提示网络异常
            handleError(
                apiException,
                api.isShowErrMsg,
                api.showLoginError
            )
            api.onFailed?.invoke(apiException)
        }
    } finally {
        // Runs after success, failure and cancellation alike, once onSuccess or onFailed has
        // returned.
        api.onComplete?.invoke()
    }
}

/**
 * 统一错误规范处理
 * @param apiException ApiException 异常实例
 * @param isShowErrMsg suspend ((ApiException) -> Boolean)? 是否显示错误消息
 * @param showLoginError suspend ((ApiException) -> Boolean)? 是否是登陆错误
 */
private suspend fun handleError(
    apiException: ApiException,
    isShowErrMsg: (suspend (ApiException) -> Boolean)? = null,
    showLoginError: (suspend (ApiException) -> Boolean)? = null,
) {
    // With no stored auth nothing happens, so after clearAuth further 9994 replies do not reopen
    // login.
    if (apiException.code == 9994) {
        // token不可用
        if (UserInfoManager.auth.isNullOrEmpty()) return
        // A null filter counts as showing; only an explicit false stops the toast and the logout.
        val isShow = showLoginError?.invoke(apiException)
        if (isShow == false) return
        if (!apiException.msg.isNullOrEmpty()) {
            // 优先显示错误码信息
            toast(apiException.msg)
        }
        UserInfoManager.clearAuth()
        RouteManager.startLogin()
        // 发送通知
        EventBusUtils.sendEvent(EventBean(8, true))
    } else {
        val isShow = isShowErrMsg?.invoke(apiException)
        if (isShow == false) return
        if (!apiException.msg.isNullOrEmpty()) {
            // 优先显示错误码信息
            toast(apiException.msg)
        }
    }

}
