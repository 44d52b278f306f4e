/*
 * Immutable request body for Moshi with eight required String properties and no defaults.
 * Coordinates and the app version are sent as text, and each property name matches its JSON key.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json

data class CommissionServiceBody(
    @Json(name = "msisdn")
    val msisdn: String,

    @Json(name = "externalId")
    val externalId: String,

    @Json(name = "latitude")
    val latitude: String,

    @Json(name = "appVersion")
    val appVersion: String,

    @Json(name = "longitude")
    val longitude: String,

    @Json(name = "platform")
    val platform: String,

    @Json(name = "merchantId")
    val merchantId: String,

    @Json(name = "serviceId")
    val serviceId: String
)
