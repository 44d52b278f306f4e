/*
 * Moshi request body for session tags. Latitude and longitude default to the string "0.0" when the
 * caller omits them.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.body

import com.squareup.moshi.Json

data class GetSessionTagsBody(
    @Json(name = "appVersion") var appVersion: String,
    @Json(name = "externalId") var externalId: String,
    @Json(name = "latitude") var latitude: String = "0.0",
    @Json(name = "longitude") var longitude: String = "0.0",
    @Json(name = "msisdn") var msisdn: String
)
