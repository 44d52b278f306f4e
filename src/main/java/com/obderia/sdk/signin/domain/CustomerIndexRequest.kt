/*
 * Carries device, OS and phone-number fields that Moshi writes under the keys given in each @Json
 * annotation.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

/**
 * osType is numeric, while osVersion is a string.
 */
data class CustomerIndexRequest(
    @Json(name = "bundleVersion")
    val bundleVersion: String,
    @Json(name = "deviceId")
    val deviceId: String,
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "msisdnEncriptado")
    val msisdnEncriptado: String,
    @Json(name = "osType")
    val osType: Int,
    @Json(name = "osVersion")
    val osVersion: String,
    @Json(name = "msisdnEncriptadoZaldedex")
    val msisdnEncriptadoZaldedex: String
)
