/*
 * Reports a successful Google Pay check by passing true to next and ignores the bean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean

internal suspend fun googlePayCheckOnSuccess(
    next: (checked: Boolean) -> Unit,
    bean: UserDetailBean
) = next(true)
