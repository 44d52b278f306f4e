/*
 * Moshi-mapped pair of msisdn and timeStamp, both kept as plain strings.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

data class ResponseInfo(
        @Json(name = "msisdn")
        val msisdn: String,
        @Json(name = "timeStamp")
        val timeStamp: String
)
