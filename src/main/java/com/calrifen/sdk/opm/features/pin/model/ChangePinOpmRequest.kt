/*
 * Bundles the values for a PIN change request. PinDataSourceImpl reads each property and sends it
 * as the form field with the matching name. Every property is a mutable var with a default, so an
 * instance can be created empty and filled in later.
 */
package com.calrifen.sdk.opm.features.pin.model

import com.squareup.moshi.Json

data class ChangePinOpmRequest(

    @field:Json(name = "oauth_consumer_key")
    var consumerKey: String = "",

    @field:Json(name = "msisdn")
    var msisdn: String = "",

    @field:Json(name = "externalId")
    var externalId: String = "",

    @field:Json(name = "latitude")
    var latitude: String = "",

    @field:Json(name = "longitude")
    var longitude: String = "",

    @field:Json(name = "pin")
    var pin: String = "",

    @field:Json(name = "newPin")
    var newPin: String = "",

    @field:Json(name = "confirmNewPin")
    var confirmNewPin: String = "",
)
