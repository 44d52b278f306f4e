/*
 * Moshi model of a service payment's authorization, service, charge, reference and card-digit
 * details, with every value held as a string. All fields are mutable and the class is
 * Serializable.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

data class ServicePaymentInfo(
    @Json(name = "authorizationId")
    var authorizationId: String,
    @Json(name = "serviceId")
    var serviceId: String,

    @Json(name = "serviceName")
    var serviceName: String,
    @Json(name = "chargeDate")
    var chargeDate: String,
    @Json(name = "chargeAmount")
    var chargeAmount: String,
    @Json(name = "folioProvisioning")
    var folioProvisioning: String,
    @Json(name = "redimirCode")
    var redimirCode: String,
    @Json(name = "referenceId")
    var referenceId: String,
    @Json(name = "cardNumberLastDigits")
    var cardNumberLastDigits: String,
    @Json(name = "url3dsChallenge")
    var url3dsChallenge: String = "",
): Serializable
