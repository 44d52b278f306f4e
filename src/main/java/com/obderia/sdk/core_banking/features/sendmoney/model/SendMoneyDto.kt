/*
 * Adds a nullable data block to the common PlainResponse envelope for send-money results.
 */
package com.obderia.sdk.core_banking.features.sendmoney.model

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

/**
 * Only data is a property here; the other eight arguments go straight to the PlainResponse
 * constructor in the same order.
 */
class SendMoneyDto(code: Int, message: String, subject: String?, timestamp: Long?, externalId: String?, transId: String?,
                   messageType: String,
                   codeError: String?,
                   @Json(name = "data") val data: SendMoneyDataDto?
                   ) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType, codeError)
