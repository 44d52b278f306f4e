/*
 * One entry in Clarification.clarification. All four fields are nullable, so callers must handle
 * missing values, and timeStamp stays a raw String.
 */
package com.zensavan.claro.pay.clarification_claro.domain

import com.squareup.moshi.Json

data class ClarificationItem(
    @field:Json(name = "status")
    val status: String?,
    @field:Json(name = "subject")
    val subject: String?,
    @field:Json(name = "mpsTransactionIdOrig")
    val mpsTransactionIdOrig: String?,
    @field:Json(name = "timeStamp")
    val timeStamp: String?
)
