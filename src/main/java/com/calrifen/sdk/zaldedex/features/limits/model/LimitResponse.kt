/*
 * Top-level limits reply wrapping Datos, and unlike LimitRequest it declares no @Json key names.
 */
package com.calrifen.sdk.zaldedex.features.limits.model

data class LimitResponse(
    val datos: Datos,
    val timeStamp: String
)
