/*
 * Two nullable Boolean flags, Google and Facebook, both defaulting to true.
 */
package com.fenvidor.matchat.bean

data class LoginConfigBean(var Google: Boolean? = true, var Facebook: Boolean? = true)
