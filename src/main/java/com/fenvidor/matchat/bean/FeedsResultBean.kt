/*
 * Carries the outcome of one feed load: its method, optional data, feed items and any
 * ApiException.
 */
package com.fenvidor.matchat.bean

data class FeedsResultBean<T, F> constructor(
    val loadMethod: LoadMethod,
    val minSize: Int = 0,
    val data: T? = null,
    val feeds: MutableList<F> = mutableListOf(),
    val apiException: ApiException? = null
)
