/*
 * Holds an integer event code with optional untyped data and parameter payloads.
 */
package com.fenvidor.matchat.bean

data class EventBean(val code: Int, val data: Any? = null, val params: Any? = null){}
