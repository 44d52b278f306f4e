/*
 * Moshi-mapped data with the same three call-center fields and JSON keys as PhysicalCard.
 */
package com.calrifen.sdk.zaldedex.features.appsync.model

import com.squareup.moshi.Json

data class UserBank(
    @Json(name = "callCenter")
    val callCenter: List<String>,
    @Json(name = "callCenterLabel")
    val callCenterLabel: List<String>,
    @Json(name = "callCenterText")
    val callCenterText: String
)
