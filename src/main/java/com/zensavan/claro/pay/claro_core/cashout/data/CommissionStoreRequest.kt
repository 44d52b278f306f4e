/*
 * Moshi-mapped request body pairing a bankId with a storeId, both sent as strings.
 */
package com.zensavan.claro.pay.claro_core.cashout.data

import com.squareup.moshi.Json

data class CommissionStoreRequest(
        @Json(name = "bankId") val bankId: String,
        @Json(name = "storeId") val storeId: String
)
