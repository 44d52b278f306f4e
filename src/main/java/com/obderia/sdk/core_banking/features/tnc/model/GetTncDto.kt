/*
 * Moshi-mapped response that adds Tnc notifications and counters to the shared PlainResponse
 * envelope fields.
 */
package com.obderia.sdk.core_banking.features.tnc.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json
import com.obderia.sdk.core.domain.TncItem

/**
 * The seven leading parameters pass straight to PlainResponse; totalPendingAmount is non-null and
 * defaults to 0, while notificationList and totalTnc have no default and must always be supplied.
 */
open class GetTncDto(
    code: Int, message: String, subject: String, timestamp: Long?, externalId: String, transId: String,
    messageType: String,
    @Json(name = "codeError") val codeError: String? = null,
    @Json(name = "adCount")var adCount: Int? = null,
    @Json(name = "notificationList")var notificationList: MutableList<TncItem>?,
    @Json(name = "promCount")var promCount: Int? = null,
    @Json(name = "totalPendingAmount")var totalPendingAmount: Int = 0,
    @Json(name = "totalTnc")var totalTnc: Int?,
    @Json(name = "transCount")var transCount: Int? = null) : PlainResponse(code, message, subject, timestamp, externalId, transId, messageType)
