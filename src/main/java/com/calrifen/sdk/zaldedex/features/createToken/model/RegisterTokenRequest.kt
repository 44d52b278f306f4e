/*
 * This request uses the same JSON keys as CreateTokenRequest, but the Kotlin properties are named
 * msisdn and claroId.
 */
package com.calrifen.sdk.zaldedex.features.createToken.model

import com.squareup.moshi.Json

class RegisterTokenRequest(
    @Json(name = "telefono")
var msisdn: String = "",
    @Json(name = "claroid")
var claroId: String = ""
)
