/*
 * Moshi-mapped data holding a list of call-center entries, a parallel list of labels and one text.
 */
package com.calrifen.sdk.zaldedex.features.appsync.model

import com.squareup.moshi.Json

data class PhysicalCard(
    @Json(name = "callCenter")
    val callCenter: List<String>,
    @Json(name = "callCenterLabel")
    val callCenterLabel: List<String>,
    @Json(name = "callCenterText")
    val callCenterText: String
)
