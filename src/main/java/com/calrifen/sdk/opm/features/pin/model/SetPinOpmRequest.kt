/*
 * Carries the fields of a set-PIN request; every field is mutable and defaults to an empty string
 * or zero.
 */
package com.calrifen.sdk.opm.features.pin.model

data class SetPinOpmRequest(
    var externalId: String = "",
    var msisdn: String = "",
    var pin: String = "",
    var latitude : String = "",
    var longitude: String = "",
    var birthday: Long = 0L,
    var email: String = ""
)
