/*
 * Carries one reminder's account, amount, invoice folio and transaction fields, each nullable.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model.reminder

import java.io.Serializable

/**
 * transactionDate is a Long here, while ReminderInfoEntity holds it as a String.
 */
data class ReminderNotShowResponse(
    val accountServiceProvider: String? = null,
    val amount: Double? = null,
    val invoiceFolio: String? = null,
    val reminderId: String? = null,
    val transactionDate: Long? = null,
    val transactionId: String? = null
) : Serializable
