/*
 * Passes the received detail bean, which may be null, unchanged to the next callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean

class UserDetailWithNextOnSuccess(private val next: (UserDetailBean?) -> Unit) : suspend (UserDetailBean?) -> Unit {

    override suspend fun invoke(bean: UserDetailBean?) {
        next.invoke(bean)
    }
}
