/*
 * Moshi maps both fields to the JSON keys shown, and each defaults to an empty string.
 */
package com.calrifen.sdk.zaldedex.features.createToken.model

import com.squareup.moshi.Json

class CreateTokenRequest(
    @Json(name = "telefono")
var telefono: String = "",
    @Json(name = "claroid")
var claroid: String = ""
)
