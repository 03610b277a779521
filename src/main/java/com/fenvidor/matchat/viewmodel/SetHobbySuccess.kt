/*
 * Builds a suspend success callback that ignores its argument and always passes true to next.
 */
package com.fenvidor.matchat.viewmodel

fun setHobbySuccess(next: (Boolean) -> Unit): suspend (Any) -> Unit = {
  next(true)
}
