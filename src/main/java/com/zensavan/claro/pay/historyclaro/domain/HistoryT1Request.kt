/*
 * Holds the body of a history request, with Moshi's @Json annotations fixing each serialized key
 * even if a property is renamed.
 */
package com.zensavan.claro.pay.historyclaro.domain

import com.squareup.moshi.Json

/**
 * clientIdT1 is the only var, so it can be reassigned after construction.
 */
data class HistoryT1Request(
    @Json(name = "appVersion")
    val appVersion : String,
    @Json(name = "externalId")
    val externalId : String,
    @Json(name = "latitude")
    val latitude : String,
    @Json(name = "longitude")
    val longitude : String,
    @Json(name = "msisdn")
    val msisdn : String,
    @Json(name = "clientIdT1")
    var clientIdT1 : String,
    @Json(name = "claroId")
    val claroId : String,
)
