/*
 * Defines an immutable request body whose nine non-null String properties Moshi maps to JSON keys
 * of the same names, with latitude and longitude as strings.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

data class SetTncClaroRequest(
    @Json(name = "appVersion") val appVersion :String,
    @Json(name = "externalId") val externalId :String,
    @Json(name = "latitude") val latitude :String,
    @Json(name = "longitude") val longitude :String,
    @Json(name = "msisdn") val msisdn:String,
    @Json(name = "appId") val appId:String,
    @Json(name = "tncType") val tncType:String,
    @Json(name = "message") val message:String,
    @Json(name = "title") val title:String
)
