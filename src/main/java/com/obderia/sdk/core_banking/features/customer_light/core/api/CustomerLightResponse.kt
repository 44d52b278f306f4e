package com.obderia.sdk.core_banking.features.customer_light.core.api

import com.squareup.moshi.Json

/**
 * code is the only field that must be present. Every other field may be null and must be checked
 * before use.
 */
class CustomerLightResponse(
    @Json(name = "responseCode") val code: Int,
    @Json(name = "responseMessage") val message: String?,
    @Json(name = "responseSubject") val subject: String?,
    @Json(name = "timeStamp") val timestamp: Long?,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "cardNumber") val cardNumber: Boolean?
)
