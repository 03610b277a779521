/*
 * Holds one coin offer: its amount, its price in several forms, and an isSelect flag for marking
 * the chosen entry.
 */
package com.fenvidor.matchat.bean

data class CoinBean(
    var id: String? = null,
    var tagImage: String? = null,
    var amount: String? = "", //数量
    var priceCurrency: String? = "", //币种标识
    var isSelect: Boolean = false,
    var priceAmountMicros: Double = 0.0,//10的6次方
    var priceCurrencyCode: String? = "",//币种
    var productPriceId: String? = null,//产品ID
    var apiCurrency: String? = null,// 返回的币种
    var apiPrice: String? = null// 返回的价格
){

}
