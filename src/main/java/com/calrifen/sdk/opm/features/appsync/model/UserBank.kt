/*
 * Call center entries, labels and a text under the user_bank key, with the same fields and JSON
 * names as PhysicalCard.
 */
package com.calrifen.sdk.opm.features.appsync.model

import com.squareup.moshi.Json

data class UserBank(
    @field:Json(name = "callCenter") val callCenter: List<String>?,
    @field:Json(name = "callCenterLabel") val callCenterLabel: List<String>?,
    @field:Json(name = "callCenterText") val callCenterText: String?
)
