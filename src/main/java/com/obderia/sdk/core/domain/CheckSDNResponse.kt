package com.obderia.sdk.core.domain

import com.squareup.moshi.Json
import com.zensavan.claro.pay.notification.dto.ErrorType

/**
 * The payload is null when the response JSON carries no payload.
 */
class CheckSDNResponse(
    @field:Json(name = "payload") val payload: CheckSDNPayload?,
    @field:Json(name = "code") val code: Int? = null,
    @field:Json(name = "message") val message: String? = null,
    @field:Json(name = "messageType") var messageType: String? = null,
    /** The messaging entry to show when the number is flagged; null when it is not. */
    @field:Json(name = "sdnResponse") val sdnResponse: ErrorType? = null
)
