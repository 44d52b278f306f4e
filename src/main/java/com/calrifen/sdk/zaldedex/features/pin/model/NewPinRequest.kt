/*
 * Holds the new-PIN body, serialized by Moshi under keys equal to the property names. Every field
 * is a mutable string defaulting to empty, so any value left unset is sent as an empty string
 * rather than omitted.
 */
package com.calrifen.sdk.zaldedex.features.pin.model

import com.squareup.moshi.Json

data class NewPinRequest(
    @Json(name = "msisdn")
    var msisdn: String = "",
    @Json(name = "externalId")
    var externalId: String = "",
    @Json(name = "latitude")
    var latitude: String = "",
    @Json(name = "longitude")
    var longitude: String = "",
    @Json(name = "accessMethod")
    var accessMethod: String = "",
    @Json(name = "pin")
    var pin: String = "",
    @Json(name = "pinInb")
    var pinInb: String = "",
    @Json(name = "birthday")
    var birthday: String = "",
    @Json(name = "birthdayString")
    var birthdayString: String = ""
)
