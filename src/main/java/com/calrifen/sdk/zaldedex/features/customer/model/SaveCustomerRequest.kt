/*
 * Describes the JSON body for a customer save call, with every property written under the
 * same-named key given in its @Json annotation.
 */
package com.calrifen.sdk.zaldedex.features.customer.model

import com.squareup.moshi.Json

/**
 * All 22 properties are non-null Strings, even ids, birthDate and zipCode, so callers format those
 * values as text. No property has a default, so even fields such as internalNumber need a value.
 * Birth state, city, neighborhood and state each take both an id and a text value.
 */
data class SaveCustomerRequest(
    @Json(name = "birthDate") val birthDate: String,
    @Json(name = "birthStateId") val birthStateId: String,
    @Json(name = "birthStateTxt") val birthStateTxt: String,
    @Json(name = "cityId") val cityId: String,
    @Json(name = "cityTxt") val cityTxt: String,
    @Json(name = "curp") val curp: String,
    @Json(name = "email") val email: String,
    @Json(name = "externalNumber") val externalNumber: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "idINE") val idINE: String,
    @Json(name = "internalNumber") val internalNumber: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "name") val name: String,
    @Json(name = "neighborhoodId") val neighborhoodId: String,
    @Json(name = "neighborhoodText") val neighborhoodText: String,
    @Json(name = "rfc") val rfc: String,
    @Json(name = "secondLastName") val secondLastName: String,
    @Json(name = "stateId") val stateId: String,
    @Json(name = "stateTxt") val stateTxt: String,
    @Json(name = "street") val street: String,
    @Json(name = "zipCode") val zipCode: String
)
