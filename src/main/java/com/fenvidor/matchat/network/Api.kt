/*
 * Holds one request and its optional suspend callbacks for success, failure, completion,
 * error-message and login-error decisions. Each setter stores a block and the matching getter
 * returns it, so setters must run before anything reads them, and a callback never set stays null.
 */
package com.fenvidor.matchat.network

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.ResponseBean

class Api<T>{

	/**
	 * Lateinit, so reading it before api() is called throws UninitializedPropertyAccessException.
	 */
	lateinit var api: suspend () -> ResponseBean<T>

	internal var isShowErrMsg: (suspend (apiException: ApiException) -> Boolean)? = null

	internal var showLoginError: (suspend (apiException: ApiException) -> Boolean)? = null

	internal var onSuccess: (suspend (data: T) -> Unit)? = null

	internal var onFailed: (suspend (apiException: ApiException) -> Unit)? = null

	internal var onComplete: (suspend () -> Unit)? = null



	fun api(api: suspend () -> ResponseBean<T>) {
		this.api = api
	}


	fun onSuccess(block: suspend (data: T) -> Unit) {
		onSuccess = block
	}

	fun onComplete(block: suspend () -> Unit) {
		onComplete = block
	}

	fun onFailed(block: suspend (apiException: ApiException) -> Unit) {
		onFailed = block
	}

	fun isShowErrMsg(block: suspend (apiException: ApiException) -> Boolean) {
		isShowErrMsg = block
	}

	fun showLoginError(block: suspend (apiException: ApiException) -> Boolean) {
		showLoginError = block
	}

	fun getOnFailed(): (suspend (apiException: ApiException) -> Unit)? {
		return onFailed
	}

	/**
	 * The no-argument overload reads the block that the one-argument overload of the same name
	 * stores.
	 */
	fun isShowErrMsg(): (suspend (apiException: ApiException) -> Boolean)? {
		return isShowErrMsg
	}

	fun getShowLoginError(): (suspend (apiException: ApiException) -> Boolean)? {
		return showLoginError
	}

	fun getOnSuccess(): (suspend (data: T) -> Unit)? {
		return onSuccess
	}

	fun getOnComplete(): (suspend () -> Unit)? {
		return onComplete
	}

}
