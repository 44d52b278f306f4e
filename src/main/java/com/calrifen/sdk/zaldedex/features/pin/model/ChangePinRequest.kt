/*
 * Holds the change-PIN body for Moshi. Each field is a mutable string defaulting to empty, so a
 * request can be built bare and filled in later.
 */
package com.calrifen.sdk.zaldedex.features.pin.model

import com.squareup.moshi.Json

data class ChangePinRequest(
    @Json(name = "msisdn")
    var msisdn: String = "",
    @Json(name = "externalId")
    var externalId: String = "",
    @Json(name = "latitude")
    var latitude: String = "",
    @Json(name = "longitude")
    var longitude: String = "",
    @Json(name = "pin")
    var pin: String = "",
    @Json(name = "pinInb")
    var pinInb: String = "",
    @Json(name = "newPin")
    var newPin: String = "",
    @Json(name = "confirmNewPin")
    var confirmNewPin: String = ""
)
