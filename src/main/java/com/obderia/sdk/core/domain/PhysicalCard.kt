/*
 * Carries call-center numbers, labels and text for a physical card, read by Moshi; every field is
 * nullable.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

data class PhysicalCard(
    @Json(name = "callCenter")val callCenter: List<String>?,
    @Json(name = "callCenterLabel")val callCenterLabel: List<String>?,
    @Json(name = "callCenterText")val callCenterText: String?
)
