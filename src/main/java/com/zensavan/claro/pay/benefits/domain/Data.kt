/*
 * Holds one promotion as parsed by Moshi, with each property bound to the JSON key of the same
 * name and the store as a nested object.
 */
package com.zensavan.claro.pay.benefits.domain

import com.squareup.moshi.Json

data class Data(
    @Json(name = "description") var description: String,
    @Json(name = "logoPath") var logoPath: String,
    @Json(name = "promotionId") var promotionId: Int,
    @Json(name = "status") var status: String,
    @Json(name = "store") var store: Store,
    @Json(name = "validity") var validity: String,
    @Json(name = "priority") var priority: Int
)
