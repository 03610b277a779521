/*
 * Pairs an auth string with a UserDetailBean account, both null by default.
 */
package com.fenvidor.matchat.bean

data class LoginResultBean(var auth: String? = null, var account: UserDetailBean? = null)
