/*
 * Default and maximum amounts from the response, each one nullable.
 */
package com.calrifen.sdk.opm.features.appsync.model

import com.squareup.moshi.Json

data class DefaultConfiguration(
    @field:Json(name = "defaultAmount") val defaultAmount: Float?,
    @field:Json(name = "maxAmount") val maxAmount: Float?
)
