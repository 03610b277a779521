/*
 * Builds a failure handler that shows the exception message as a toast, then reports null to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.extension.toast

fun uploadImageFailed(next: ((String?) -> Unit)): suspend (ApiException) -> Unit = { e: ApiException ->
    toast(e.msg)
    next(null)
}
