/*
 * Carries the default and maximum amounts as floats.
 */
package com.calrifen.sdk.zaldedex.features.appsync.model

import com.squareup.moshi.Json

data class DefaultConfiguration(
    @Json(name = "defaultAmount")
    val defaultAmount: Float,
    @Json(name = "maxAmount")
    val maxAmount: Float
)
