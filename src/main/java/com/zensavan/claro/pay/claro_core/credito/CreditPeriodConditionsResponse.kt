/*
 * Holds a credit period conditions reply as value classes: a status block plus totals, commissions
 * and a list of per-period amounts.
 */
package com.zensavan.claro.pay.claro_core.credito

data class CreditPeriodConditionsResponse(
    val data: Data,
    val responseStatus: ResponseStatus
) {

    data class ResponseStatus(
        val code: String,
        val desc: String,
        val responseMessage: Any?,
        val responseSubject: Any?,
        val timeStamp: String,
        val tokenOperation: String
    )

    /**
     * Every amount and commission here is a String, so callers must parse it before doing
     * arithmetic.
     */
    data class Data(
        val dispositionCommission: String,
        val ivaCommission: String,
        val periodConditions: List<PeriodCondition>,
        val totalAmount: String,
        val totalPay: String
    ) {
        data class PeriodCondition(
            val amountPeriod: String,
            val label: String,
            val numPeriod: Int
        )
    }
}
