/*
 * Models one purchasable entry as a data class of mutable, nullable properties.
 */
package com.fenvidor.matchat.bean

/**
 * Every field defaults to null except localPrice, which starts at 0.00.
 */
data class PayListBean(var id:String? = null,
                       var productPriceId:String? = null,
                       var code:String? = null,
                       var coins:String? = null,
                       var localPrice:Double?=0.00,
                       var symbol:String?=null,
                       var productName:String?=null,
                       var payCurrency:String?=null)
