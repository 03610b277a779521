/*
 * Reports a failed V2 recommendation fetch by calling next with null, whatever the exception.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.RecommendDetailBean

suspend fun recommendedUserV2Failed(
    e: ApiException,
    next: (ArrayList<RecommendDetailBean>?) -> Unit
) {
    next(null)
}
