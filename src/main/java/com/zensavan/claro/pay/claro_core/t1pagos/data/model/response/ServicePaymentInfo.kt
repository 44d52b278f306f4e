/*
 * Carries the outcome of one service payment as read by Moshi, with @Json names matching the
 * properties; being Serializable, it can be handled as one object.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every field is a non-null String; only folioProvisioning and redimirCode can change after
 * parsing.
 */
data class ServicePaymentInfo(
    @Json(name = "authorizationId") val authorizationId: String,
    @Json(name = "serviceId") val serviceId: String,
    @Json(name = "serviceName") val serviceName: String,
    @Json(name = "chargeDate") val chargeDate: String,
    @Json(name = "chargeAmount") val chargeAmount: String,
    @Json(name = "referenceId") val referenceId: String,
    @Json(name = "folioProvisioning") var folioProvisioning: String,
    @Json(name = "redimirCode") var redimirCode: String,
    @Json(name = "cardNumberLastDigits") val cardNumberLastDigits: String
) : Serializable
