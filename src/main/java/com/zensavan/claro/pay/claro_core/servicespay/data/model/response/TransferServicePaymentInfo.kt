/*
 * Describes the service charge inside a payment reply. chargeAmount and chargeDate are plain
 * strings, not numbers or dates, so they must be parsed before any arithmetic or date use.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * redimirCode is the only property with a default, which is null. Every other property, including
 * commissions and url3dsChallenge, is non-null.
 */
data class TransferServicePaymentInfo(
    @field:Json(name = "authorizationId") var authorizationId: String,
    @field:Json(name = "chargeAmount") var chargeAmount: String,
    @field:Json(name = "chargeDate") var chargeDate: String,
    @field:Json(name = "folioProvisioning") var folioProvisioning: String,
    @field:Json(name = "referenceId") var referenceId: String,
    @field:Json(name = "serviceId") var serviceId: String,
    @field:Json(name = "serviceName") var serviceName: String,
    @field:Json(name = "redimirCode") var redimirCode: String? = null,
    @field:Json(name = "commissions") var commissions: Commission,
    @field:Json(name = "url3dsChallenge") var url3dsChallenge: String
) : Serializable
