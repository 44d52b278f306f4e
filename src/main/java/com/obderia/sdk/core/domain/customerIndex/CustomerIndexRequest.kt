/*
 * Request body for the customer index call, which Moshi serializes using the JSON key set
 * explicitly on each property.
 */
package com.obderia.sdk.core.domain.customerIndex

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CustomerIndexRequest(
    @Json(name = "bundleVersion")
    val bundleVersion: String,
    @Json(name = "deviceId")
    val deviceId:String,
    @Json(name = "msisdn")
    val msisdn:String,
    @Json(name = "msisdnEncriptado")
    val msisdnEncriptado:String,
    @Json(name = "osType")
    val osType: Int,
    @Json(name = "osVersion")
    val osVersion:String,
    @Json(name = "msisdnEncriptadoZaldedex")
    val msisdnEncriptadoZaldedex: String
)
