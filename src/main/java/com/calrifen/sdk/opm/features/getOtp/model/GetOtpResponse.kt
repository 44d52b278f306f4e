/*
 * Response model for the OTP call that passes the common status fields to PlainResponse and adds
 * nullable expirationTime, expirationTimeType, folio and idOTP, mapped by Moshi from JSON keys of
 * the same names.
 */
package com.calrifen.sdk.opm.features.getOtp.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json

class GetOtpResponse(
    code: Int, message: String, subject: String?, timestamp: Long?, externalId: String?,
    transId: String?, messageType: String,
    @field:Json(name = "expirationTime")
    val expirationTime: Int?,
    @field:Json(name = "expirationTimeType")
    val expirationTimeType: String?,
    @field:Json(name = "folio")
    val folio: String?,
    @field:Json(name = "idOTP")
    val idOTP: String?
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
