/*
 * Extends PlainResponse with a required bank id and an optional account number, each mapped by
 * Moshi from the JSON key of the same name.
 */
package com.obderia.sdk.changemsisdn.data.network.response

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

open class ConsumerDataResponseLite(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    @Json(name = "bankId") val bankId: String,
    @Json(name = "accountNumber") val accountNumber: String?
    ): PlainResponse(code, message, subject, timestamp, externalId, transId, messageType) {

}
