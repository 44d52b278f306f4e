/*
 * Moshi model for an optional default amount and maximum amount, both nullable Floats.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

data class DefaultConfiguration(
    @field:Json(name = "defaultAmount") val defaultAmount: Float?,
    @field:Json(name = "maxAmount") val maxAmount: Float?
)
