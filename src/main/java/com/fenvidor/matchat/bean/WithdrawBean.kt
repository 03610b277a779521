/*
 * Holds one withdrawal record: account and withdraw method, the payee's bank, location and name
 * details, and time fields, all as strings.
 */
package com.fenvidor.matchat.bean

/**
 * Every field defaults to an empty string, so an instance can be built without arguments and
 * filled in later.
 */
data class WithdrawBean(
    var id: String = "",
    var accountId: String = "",
    var matId: String = "",
    var withdrawMethod: String = "",
    var createTime: String = "",
    var updateTime: String = "",
    var payeeBankName: String = "",
    var payeeBankAccountNo: String = "",
    var payeeResidentCountry: String = "",
    var payeeCity: String = "",
    var payeeProvince: String = "",
    var payeeAcctType: String = "",
    var payeeFirstName: String = "",
    var payeeLastName: String = "",
    var lastTime: String = ""
)
