/*
 * Holds a decoded registration reply, with each property bound by @Json to the same-named JSON
 * key.
 */
package com.calrifen.sdk.zaldedex.features.customer.model

import com.squareup.moshi.Json

/**
 * Only clabe and svaAccountNumber are nullable; the other five properties are non-null strings.
 */
data class RegisterCustomerResponse(
    @Json(name = "clabe") val clabe: String?,
    @Json(name = "errorDescription") val errorDescription: String,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "msisdnReception") val msisdnReception: String,
    @Json(name = "msisdnVigente") val msisdnVigente: String,
    @Json(name = "returnCode") val returnCode: String,
    @Json(name = "svaAccountNumber") val svaAccountNumber: String?
)
