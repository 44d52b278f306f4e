/*
 * Moshi-mapped response holding a store list from "responseInfo", a message, and the "CURP" value
 * as cardCost.
 */
package com.zensavan.claro.pay.claro_core.claroid.domain.model

import com.squareup.moshi.Json

data class PhysicalStores(
        @Json(name = "responseInfo")
        val stores: List<FStores>,
        @Json(name = "message")
        val message: String,
        @Json(name = "CURP")
        val cardCost: String
)
