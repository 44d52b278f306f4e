/*
 * Holds a credit payment notification reply as value classes: a status block paired with a payload
 * of display text and credit identifiers.
 */
package com.zensavan.claro.pay.claro_core.credito

data class CreditPaymentNotificationResponse(
    val responseStatus: ResponseStatus,
    val data: Data
) {

    data class ResponseStatus(
        val code: String,
        val desc: String,
        val responseMessage: Any?,
        val responseSubject: Any?,
        val tokenOperation: String,
        val timeStamp: String
    )

    /**
     * All fields may be null except overduePaymentAdvanced, which always carries a value.
     */
    data class Data(
        val titulo: String?,
        val message: String?,
        val notificationId: Long?,
        val backgroundColor: String?,
        val fontColor: String?,
        val duration: Long?,
        val creditId: Long?,
        val overduePaymentAdvanced: Boolean,
        val appId: String?
    )
}
