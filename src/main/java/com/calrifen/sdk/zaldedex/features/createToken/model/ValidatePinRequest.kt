/*
 * As a data class this request gets value equality and copy(), and its six fields all default to
 * empty strings, latitude and longitude included.
 */
package com.calrifen.sdk.zaldedex.features.createToken.model

import com.squareup.moshi.Json

data class ValidatePinRequest(
    @Json(name = "msisdn")
var msisdn: String = "",
    @Json(name = "externalID")
var externalID: String = "",
    @Json(name = "pin")
var pin: String = "",
    @Json(name = "pinInb")
var pinInb: String = "",
    @Json(name = "latitude")
var latitude: String = "",
    @Json(name = "longitude")
var longitude: String = ""
)
