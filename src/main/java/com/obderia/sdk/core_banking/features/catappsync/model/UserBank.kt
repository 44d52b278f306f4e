/*
 * Moshi-mapped call-center data for a user bank, with the same shape and JSON names as
 * PhysicalCard.
 */
package com.obderia.sdk.core_banking.features.catappsync.model

import com.squareup.moshi.Json

data class UserBank(
    @Json(name = "callCenter")
    val callCenter: List<String>?,
    @Json(name = "callCenterLabel")
    val callCenterLabel: List<String>?,
    @Json(name = "callCenterText")
    val callCenterText: String?
)
