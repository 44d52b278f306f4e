/*
 * Call center entries, their labels and a text under the physicalCard key. It has the same shape
 * as UserBank.
 */
package com.calrifen.sdk.opm.features.appsync.model

import com.squareup.moshi.Json

data class PhysicalCard(
    @field:Json(name = "callCenter") val callCenter: List<String>?,
    @field:Json(name = "callCenterLabel") val callCenterLabel: List<String>?,
    @field:Json(name = "callCenterText") val callCenterText: String?
)
