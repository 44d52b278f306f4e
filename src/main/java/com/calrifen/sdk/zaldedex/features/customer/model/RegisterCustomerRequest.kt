/*
 * Holds the body of a customer registration request as a Moshi-serializable data class, with @Json
 * binding each constructor property to a JSON key spelled the same as the property. Every value,
 * including dates and coordinates, is a non-null String, so no parsing or formatting happens here
 * and callers must build each string in the form the receiving side expects.
 */
package com.calrifen.sdk.zaldedex.features.customer.model

import com.squareup.moshi.Json

/**
 * No property has a default value, so each constructor call must supply all of them.
 * msisdnReception and receptionMSISDN are separate properties and separate JSON keys, so setting
 * one never fills the other.
 */
data class RegisterCustomerRequest(
    @Json(name = "accessMethod") val accessMethod: String,
    @Json(name = "addressAppartment") val addressAppartment: String,
    @Json(name = "addressBuildingExternal") val addressBuildingExternal: String,
    @Json(name = "addressBuildingInternal") val addressBuildingInternal: String,
    @Json(name = "addressLocation") val addressLocation: String,
    @Json(name = "addressNeighbourhood") val addressNeighbourhood: String,
    @Json(name = "addressState") val addressState: String,
    @Json(name = "addressStreet") val addressStreet: String,
    @Json(name = "bankId") val bankId: String,
    @Json(name = "birthState") val birthState: String,
    @Json(name = "carrier") val carrier: String,
    @Json(name = "curp") val curp: String,
    @Json(name = "dateOfBirth") val dateOfBirth: String,
    @Json(name = "emailId") val emailId: String,
    @Json(name = "firstLastName") val firstLastName: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "idNumber") val idNumber: String,
    @Json(name = "idType") val idType: String,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "msisdnReception") val msisdnReception: String,
    @Json(name = "name") val name: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "receptionMSISDN") val receptionMSISDN: String,
    @Json(name = "rfc") val rfc: String,
    @Json(name = "secondLastName") val secondLastName: String,
    @Json(name = "secondName") val secondName: String,
    @Json(name = "storeReference") val storeReference: String,
    @Json(name = "systemDate") val systemDate: String,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String,
    @Json(name = "claroId") val claroId: String
)
