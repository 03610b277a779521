/*
 * Holds wallet total, balance and level strings plus optional current-level detail.
 */
package com.fenvidor.matchat.bean

data class WalletBalanceBean(
        var total: String? = "",
        var balance: String? = "",
        var level: String? = "",
        var levelAmount: String? = "",//我的等级值
        var levelDetail:LevelDetailBean?=null//当前等级信息
)
