/*
 * Moshi-mapped msisdn and timeStamp, both required non-null strings.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

data class FStores(
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "timeStamp")
    val timeStamp: String
)
