/*
 * Moshi-mapped call-center data for a physical card: two string lists and one text, all nullable.
 */
package com.obderia.sdk.core_banking.features.catappsync.model

import com.squareup.moshi.Json

data class PhysicalCard(
    @Json(name = "callCenter")
    val callCenter: List<String>?,
    @Json(name = "callCenterLabel")
    val callCenterLabel: List<String>?,
    @Json(name = "callCenterText")
    val callCenterText: String?
)
