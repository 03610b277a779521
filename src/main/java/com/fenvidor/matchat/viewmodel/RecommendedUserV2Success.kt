/*
 * Passes the fetched V2 list straight to next; here the list is never null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.RecommendDetailBean

suspend fun recommendedUserV2Success(
    list: ArrayList<RecommendDetailBean>,
    next: (ArrayList<RecommendDetailBean>?) -> Unit
) {
    next(list)
}
