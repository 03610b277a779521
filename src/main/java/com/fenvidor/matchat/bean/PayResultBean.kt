/*
 * Holds trade identifiers, redirect and secure URLs, status and message, and every field defaults
 * to null.
 */
package com.fenvidor.matchat.bean

data class PayResultBean(var outTradeNo:String?=null,var tradeToken:String?=null,var tradeOrderNo:String?=null,
    var redirectUrl:String?=null,var secureUrl:String?=null,var status:String?=null,var resultMsg:String?=null)
