/*
 * Maps the cash endpoint's reply. The shared status fields pass straight to PlainResponse, while
 * Moshi reads expirationTime, expirationTimeType and folio from JSON keys of the same names. All
 * three are nullable.
 */
package com.calrifen.sdk.opm.features.withdrawal.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json

class GetCashOpmResponse(
        code: Int,
        message: String,
        subject: String?,
        timestamp: Long?,
        externalId: String?,
        transId: String?,
        messageType: String,
        @field:Json(name = "expirationTime") val expirationTime: Int?,
        @field:Json(name = "expirationTimeType") val expirationTimeType: String?,
        @field:Json(name = "folio") val folio: String?) : PlainResponse(
    code, message, subject, timestamp, externalId, transId, messageType
)
