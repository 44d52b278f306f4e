/*
 * Response to MSISDN validation, extending PlainResponse with the validated records, a raw number
 * list and the texts for a blocking dialog. Every added field is nullable and defaults to null, so
 * any of them may be absent from the JSON.
 */
package com.obderia.sdk.core.contacts

import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.PlainResponse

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
    val msisdnList: String? = null,
    /** true when the number is flagged: the texts below then make the blocking dialog */
    @Json(name = "valid") val valid: Boolean? = null,
    @Json(name = "messageBlock") val messageBlock: String? = null,
    @Json(name = "buttonText") val buttonText: String? = null,
    @Json(name = "buttonTextCancel") val buttonTextCancel: String? = null,
    @Json(name = "msisdnRiskIcon") val msisdnRiskIcon: String? = null
) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
