/*
 * Builds a success handler that calls next(true) and ignores the response body.
 */
package com.fenvidor.matchat.viewmodel

internal fun browseOnSuccess(next: (Boolean) -> Unit): suspend (Any?) -> Unit = { next(true) }
