/*
 * Moshi model of the transaction type nested in Data; all three fields are required.
 */
package com.calrifen.sdk.zaldedex.domain.serviceTransaction

import com.squareup.moshi.Json

data class Type(
    @Json(name = "description") val description: String,
    @Json(name = "name") val name: String,
    @Json(name = "status") val status: Boolean
)
