/*
 * Payment ticket data where only transactionId lacks an empty-string default.
 */
package com.zensavan.claro.pay.credit.viewmodel

data class TicketResponse(
    val authNumber: String = "",
    val paymentDate: String = "",
    val fileNumber: String = "",
    val transactionId: String,
    val url3DSChallenge: String = ""
)
