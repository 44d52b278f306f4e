/*
 * Moshi model of a generic reply whose Kotlin names differ from its JSON keys: for example, code
 * reads responseCode and timestamp reads timesStamp. messageType and codeError default to null
 * when absent.
 */
package com.calrifen.sdk.zaldedex.domain

import com.squareup.moshi.Json

open class PlainResponse(
    @field:Json(name = "responseCode") val code: Int,
    @field:Json(name = "responseMessage") val message: String,
    @field:Json(name = "responseSubject") val subject: String?,
    @field:Json(name = "timesStamp") val timestamp: Long?,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "transId") val transId: String?,
    @Json(name = "messageType") val messageType: String? = null,
    @Json(name = "codeError") val codeError: String? = null
)
