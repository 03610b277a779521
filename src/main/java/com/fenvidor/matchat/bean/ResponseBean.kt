/*
 * Wraps a payload of any type with an error message and code.
 */
package com.fenvidor.matchat.bean

class ResponseBean<T>(val errMsg: String = "", val data: T, val errCode: Int = -1000)
