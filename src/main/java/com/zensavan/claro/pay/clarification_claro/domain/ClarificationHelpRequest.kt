/*
 * A two-field request body whose values are non-null and keep their names in JSON.
 */
package com.zensavan.claro.pay.clarification_claro.domain

import com.squareup.moshi.Json

data class ClarificationHelpRequest(
    @field:Json(name = "msisdn")
    val msisdn: String,
    @field:Json(name = "claroUserId")
    val claroUserId: String
)
