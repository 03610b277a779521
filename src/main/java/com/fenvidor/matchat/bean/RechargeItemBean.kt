/*
 * Describes one recharge product: display price, image, store price in micros with its currency,
 * and API price; every field is nullable.
 */
package com.fenvidor.matchat.bean

class RechargeItemBean(
    var price: String? = null,
    var goodId: String? = null,
    var homeImg: String? = null,
    var activityPrice: String? = null,
    var priceAmountMicros: Double? = 0.0,
    var priceCurrencyCode: String? = "",
    var productPriceId: String? = null,
    var apiCurrency: String? = null,
    var apiPrice: String? = null,
    var isActivity: Boolean? = null,
)
