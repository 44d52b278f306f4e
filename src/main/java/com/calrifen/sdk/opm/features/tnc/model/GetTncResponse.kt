/*
 * Models the getTnc reply as a PlainResponse extended with per-type counts and the item list,
 * which Moshi maps through the @field:Json names.
 */
package com.calrifen.sdk.opm.features.tnc.model

import com.calrifen.sdk.opm.domain.PlainResponse
import com.squareup.moshi.Json

/**
 * The seven leading parameters go straight to PlainResponse. Of the counts, only
 * totalPendingAmount is a non-null Int, while adCount, promCount, transCount and totalTnc may be
 * null.
 */
open class GetTncResponse(code: Int,
                     message: String,
                     subject: String,
                     timestamp: Long?,
                     externalId: String,
                     transId: String,
                     messageType: String,
                     @field:Json(name = "adCount")
                     var adCount: Int?,
                     @field:Json(name = "notificationList")
    var notificationList: List<TncItem>?,
                     @field:Json(name = "promCount")
                     var promCount: Int?,
                     @field:Json(name = "totalPendingAmount")
                     var totalPendingAmount: Int,
                     @field:Json(name = "totalTnc")
                     var totalTnc: Int?,
                     @field:Json(name = "transCount")
                     var transCount: Int?
) : PlainResponse(code,
    message,
    subject,
    timestamp,
    externalId,
    transId,
    messageType)
