/*
 * Contract for fetching and acknowledging a credit payment notification over the network, and for
 * reading today's date and a locally kept last-notification string.
 */
package com.zensavan.claro.pay.credit.domain.data

import com.zensavan.claro.pay.credit.domain.models.CreditPaymentNotification
import com.obderia.sdk.core.utils.Result

interface CreditPaymentNotificationRepository {
    suspend fun getCreditPaymentNotification(claroId: String, msisdn: String) : Result<CreditPaymentNotification>
    /**
     * Sends back which notification was handled, for which credit and line, and yields the
     * server's string reply.
     */
    suspend fun updateCreditPaymentNotification(claroId: String, idNotification: Long, msisdn: String, creditNumber: Long) : Result<String>
    fun getCurrentDate(): String
    fun getLastNotification(): String?
    fun setLastNotification(value: String)
}
