/*
 * Moshi body for both change-MSISDN endpoints; each property maps to the JSON key of the same
 * name.
 */
package com.calrifen.sdk.zaldedex.features.changeMsisdn.model

import com.squareup.moshi.Json

/**
 * Every field defaults to an empty string, so unset fields are sent as empty strings.
 */
data class ChangeMsisdnRequest(
    @Json(name = "msisdn")
    var msisdn: String = "",
    @Json(name = "externalId")
    var externalId: String = "",
    @Json(name = "latitude")
    var latitude: String = "",
    @Json(name = "longitude")
    var longitude: String = "",
    @Json(name = "otp")
    var otp: String = "",
    @Json(name = "pin")
    var pin: String = "",
    @Json(name = "pinInb")
    var pinInb: String = "",
    @Json(name = "newMsisdn")
    var newMsisdn: String = "",
)
