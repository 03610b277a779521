/*
 * Builds a failure handler that ignores the exception and does nothing else.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

fun uploadTokenFailed(): suspend (ApiException) -> Unit = { _: ApiException ->
}
