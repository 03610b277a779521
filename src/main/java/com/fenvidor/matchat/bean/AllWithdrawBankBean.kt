/*
 * Groups withdrawal options into nullable bank and e-wallet lists.
 */
package com.fenvidor.matchat.bean

data class AllWithdrawBankBean(
    var bankList: ArrayList<WithdrawBean>? = null,
    var ewalletList: ArrayList<WithdrawBean>? = null,
)
