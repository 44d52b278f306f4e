/*
 * Request body for getClarifications, carrying the app version, user identifiers and location as
 * strings.
 */
package com.zensavan.claro.pay.clarification_claro.network

import com.squareup.moshi.Json

data class ClarificationsRequest(

    @Json(name = "appVersion")
    val appVersion: String,

    @Json(name = "externalId")
    val externalId: String,

    @Json(name = "latitude")
    val latitude: String,

    @Json(name = "longitude")
    val longitude: String,

    @Json(name = "msisdn")
    val msisdn: String,

    @Json(name = "claroUserId")
    val claroUserId: String

)
