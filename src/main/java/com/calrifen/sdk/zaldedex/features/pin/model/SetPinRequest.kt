/*
 * Moshi-serialized body for a PIN-setting request; every field except email defaults to an empty
 * string, so callers must always pass email, even as null.
 */
package com.calrifen.sdk.zaldedex.features.pin.model

import com.squareup.moshi.Json

data class SetPinRequest (
    @Json (name = "token" ) var token : String = "",
    @Json (name = "msisdn" ) var msisdn : String = "",
    @Json (name = "externalId" ) var externalId : String = "",
    @Json (name = "latitude" ) var latitude : String = "",
    @Json (name = "longitude" ) var longitude : String = "",
    @Json (name = "pin" ) var pin : String = "",
    @Json (name = "pinInb" ) var pinInb : String = "",
    @Json (name = "birthday" ) var birthday : String = "",
    @Json (name = "email" ) var email : String?
)
