/*
 * Body for LimitApi.getLimits, serialized under the single key numeroCelular.
 */
package com.calrifen.sdk.zaldedex.features.limits.model

import com.squareup.moshi.Json

data class LimitRequest(
    @field:Json(name = "numeroCelular")
    val numeroCelular: String,
)
