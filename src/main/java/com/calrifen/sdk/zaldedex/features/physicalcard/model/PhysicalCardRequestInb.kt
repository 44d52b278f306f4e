/*
 * Carries the JSON body for the card-by-QR request, and Moshi writes each property under the key
 * named in its Json annotation.
 */
package com.calrifen.sdk.zaldedex.features.physicalcard.model

import com.squareup.moshi.Json

/**
 * Every field is mutable and defaults to an empty string, so the object can be built empty and
 * filled in afterwards. Fields left unset are still sent, as empty strings.
 */
data class PhysicalCardRequestInb (
    @Json(name = "msisdn")
    var msisdn: String = "",

    @Json(name = "externalId")
    var externalId: String = "",

    @Json(name = "longitude")
    var longitude: String = "",

    @Json(name = "latitude")
    var latitude: String = "",

    @Json(name = "bankId")
    var bankId: String = "",

    @Json(name = "appVersion")
    var appVersion: String = "",

    @Json(name = "deviceId")
    var deviceId: String = "",

    @Json(name = "pin")
    var pin: String = "",

    @Json(name = "pinInb")
    var pinInb: String = "",

    @Json(name = "cardNumber")
    var cardNumber: String = "",

    @Json(name = "expirationDate")
    var expirationDate: String = "",

    @Json(name = "monedero")
    var monedero: String = ""
)
