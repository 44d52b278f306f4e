/*
 * Moshi model of a bank entry nested in Data, with every field required and non-null.
 */
package com.calrifen.sdk.zaldedex.domain.serviceTransaction

import com.squareup.moshi.Json

data class Bank(
    @Json(name = "code") val code: String,
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "status") val status: Boolean
)
