/*
 * Holds two mutable integer prices, defaulting to all = 200 and one = 20.
 */
package com.fenvidor.matchat.bean

data class PrivateSpacePriceBean(var all: Int = 200, var one: Int = 20)
