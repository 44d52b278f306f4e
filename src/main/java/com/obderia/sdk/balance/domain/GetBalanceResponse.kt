/*
 * Models a balance reply. The shared PlainResponse fields go straight to the parent, and Moshi
 * reads the balance from the JSON key balance; getBalance exposes it and may return null.
 */
package com.obderia.sdk.balance.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

open class GetBalanceResponse(
    code: Int,
    message: String,
    subject: String,
    timestamp: Long?,
    externalId: String,
    transId: String,
    messageType: String,
    /**
     * Balance of the user's account
     */
    @field:Json(name = "balance")
    private val balance: Double?
): PlainResponse(
    code = code,
    message = message,
    subject = subject,
    timestamp = timestamp,
    externalId = externalId,
    transId = transId,
    messageType = messageType
) {
    fun getBalance() = balance
}
