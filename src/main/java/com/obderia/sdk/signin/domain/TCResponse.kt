/*
 * Extends PlainResponse with terms data: a TermsAndCond object, two text strings and a privacy
 * policy id.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

open class TCResponse(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    @Json(name = "termsAndConditions") var termsAndConditions: TermsAndCond,
    @Json(name = "textTC") val textTC: String,
    @Json(name = "textAP") val textAP: String,
    @Json(name = "privacyPolicyId") val privacyPolicyId: String
): PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
