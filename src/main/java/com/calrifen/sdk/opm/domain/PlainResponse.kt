/*
 * Response envelope that Moshi fills from JSON, mapping server keys such as responseCode and
 * timeStamp onto shorter Kotlin property names.
 */
package com.calrifen.sdk.opm.domain

import com.squareup.moshi.Json

/**
 * Declared open, so it can be subclassed.
 */
open class PlainResponse(
    @field:Json(name = "responseCode") val code: Int,
    @field:Json(name = "responseMessage") val message: String,
    @field:Json(name = "responseSubject") val subject: String?,
    @field:Json(name = "timeStamp") val timestamp: Long?,
    @field:Json(name = "externalId") val externalId: String?,
    @field:Json(name = "transId") val transId: String?,
    @field:Json(name = "messageType") val messageType: String
)
