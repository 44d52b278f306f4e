/*
 * Maps a JSON reply holding an integer codigo and a string mensaje.
 */
package com.calrifen.sdk.zaldedex.features.customer.model

import com.squareup.moshi.Json

data class SaveCustomerResponse(
    @Json(name = "codigo") val codigo: Int,
    @Json(name = "mensaje") val mensaje: String
)
