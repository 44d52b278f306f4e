/*
 * Response to an MSISDN validation call: the common PlainResponse fields plus two optional
 * Moshi-mapped fields, validateMsisdn and msisdnList, both defaulting to null.
 */
package com.obderia.sdk.contacts.domain

import com.squareup.moshi.Json
import com.obderia.sdk.core.contacts.MsisdnData
import com.obderia.sdk.core.contacts.ValidateMsisdnSdk
import com.obderia.sdk.core.domain.PlainResponse

class ValidateMsisdn(
    code: Int,
    message: String,
    subject: String?,
    timestamp: Long?,
    externalId: String?,
    transId: String?,
    messageType: String,
    @field:Json(name = "validateMsisdn") val validateMsisdn: Array<MsisdnData>? = null,
    @field:Json(name = "msisdnList") val msisdnList: String? = null,
): PlainResponse(
    code,
    message,
    subject,
    timestamp,
    externalId,
    transId,
    messageType
) {

    /**
     * Copies only the seven PlainResponse fields; the validateMsisdn array and msisdnList are not
     * carried into the ValidateMsisdnSdk.
     */
    fun toValidateMsisdnSdk(): ValidateMsisdnSdk {
        return ValidateMsisdnSdk(
            code,
            message,
            subject,
            timestamp,
            externalId,
            transId,
            messageType,
        )
    }
}
