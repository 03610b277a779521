/*
 * Wraps a call's outcome as Success with nullable data or Error.
 */
package com.fenvidor.matchat.bean

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T? = null) : ApiResult<T>()
    data class Error(val exception: ApiException) : ApiResult<Nothing>()
}
