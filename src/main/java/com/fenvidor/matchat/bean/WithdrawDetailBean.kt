package com.fenvidor.matchat.bean

/**
 * 提现记录：auditStatus 1 审核中、2 审核通过；通过后 arrivalStatus 3 到账、4 失败
 */
data class WithdrawDetailBean(
    var amount: String = "",
    var currency: String = "",
    var diamond: Long = 0L,
    var diamondBalance: Long = 0L,
    var createTime: Long = 0L,
    var auditStatus: Int = 0,
    var arrivalStatus: Int = 0,
    var auditDescription: String? = null,
    var payeeBankName: String = "",
    var payeeFirstName: String = "",
    var payeeLastName: String = ""
)
