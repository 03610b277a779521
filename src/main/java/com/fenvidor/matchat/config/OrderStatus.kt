/*
 * Collects compile-time string codes for order states: paid, audited awaiting settlement, failed
 * and settled, plus one labelled as covering all.
 */
package com.fenvidor.matchat.config

object OrderStatus {
    /** 全部 */
    const val ALL = ""

    /** 已支付,待审核 */
    const val PAID = "paid"

    /** 审核通过,待结算 */
    const val AUDIT_WAIT_SETTLE = "auditSuccess"

    /** 审核失败 */
    const val FAIL = "fail"

    /** 已结算 */
    const val SETTLED = "settled"

}
