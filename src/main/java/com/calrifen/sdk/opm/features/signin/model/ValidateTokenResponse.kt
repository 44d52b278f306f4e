/*
 * Holds the JSON reply read with Moshi for a token check, mapping four keys to String properties.
 */
package com.calrifen.sdk.opm.features.signin.model

import com.squareup.moshi.Json

data class ValidateTokenResponse(
    @Json(name = "channelRouting") val channelRouting: String,
    @Json(name = "responseCode") val responseCode: String,
    @Json(name = "responseMessage") val responseMessage: String,
    @Json(name = "url") val url: String
)
