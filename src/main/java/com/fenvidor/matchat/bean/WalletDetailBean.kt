/*
 * One wallet ledger entry with change amount, resulting balance, reason code and source id;
 * duration and createTime may be null.
 */
package com.fenvidor.matchat.bean

data class WalletDetailBean(
    var id: String = "",
    var accountId: String = "",  // 账户
    var name: String = "",  // 账户名称
    var refId: String = "",  // 来源id
    var reason: Int = 0,
    var amount: Int = 0,  // 变更金额
    var count: Int = 0,  // 结余
    var giftName: String = "",
    var duration: Long? = 0,  // 时长
    var createTime: Long? = 0  // 收益时间
)
