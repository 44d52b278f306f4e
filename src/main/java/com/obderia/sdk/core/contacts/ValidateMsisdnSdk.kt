package com.obderia.sdk.core.contacts

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

/**
 * Standard response fields plus the validated entries; validateMsisdnSdk is null when the response
 * has no "validateMsisdn" array.
 */
class ValidateMsisdnSdk(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    @Json(name = "validateMsisdn")
    val validateMsisdnSdk: Array<MsisdnData>? = null,
    @Json(name = "msisdnList")
    val msisdnList: String? = null
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
