/*
 * Request body for a service payment transfer, holding amounts, OTP authorization data, location,
 * device and customer identifiers, plus optional credit, domiciliation and card sub-objects. Moshi
 * maps each property to the JSON key named in its annotation, so renaming a property leaves the
 * wire format unchanged.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property has a default, so callers can build an empty body and fill it through the mutable
 * vars. Nullable fields stay null until set, and paymentChannel starts at 1. Under Java
 * serialization, any non-null nested object must itself be Serializable, or writing throws
 * NotSerializableException.
 */
data class TransferServicesPayBody(
    @Json(name = "amount")
    var amount: String = "",
    @Json(name = "amountOtp")
    var amountOtp: String = "",
    @Json(name = "commission")
    var commission: String = "",
    @Json(name = "appVersion")
    var appVersion: String = "",
    @Json(name = "externalId")
    var externalId: String = "",
    @Json(name = "latitude")
    var latitude: String = "",
    @Json(name = "longitude")
    var longitude: String = "",
    @Json(name = "msisdn")
    var msisdn: String = "",
    @Json(name = "otpAuthorizationId")
    var otpAuthorizationId: String = "",
    @Json(name = "otpTransfer")
    var otpTransfer: String = "",
    @Json(name = "paymentDescription")
    var paymentDescription: String = "",
    @Json(name = "paymentReference")
    var paymentReference: String = "",
    @Json(name = "productId")
    var productId: String = "",
    @Json(name = "serviceId")
    var serviceId: String = "",
    @Json(name = "paymentChannel")
    var paymentChannel: Int = 1,
    @Json(name = "discount")
    var discount: String? = null,
    @Json(name = "isClaroSocio")
    var isClaroSocio: Boolean = false,
    @Json(name = "amountWithoutDiscount")
    var amountWithoutDiscount: String? = null,
    @Json(name = "checkPayment")
    var checkPayment: Boolean? = null,
    @Json(name = "makePayment")
    var makePayment: Boolean? = null,
    @field:Json(name = "creditPay")
    var creditPayBody: CreditPayBody? = null,
    @Json(name = "domiciliation")
    var domiciliation: DomiciliationPayBody? = null,
    @Json(name = "claroId")
    var claroId: String = "",
    @Json(name = "inquiryTelmexId")
    var inquiryTelmexId: String? = null,
    @Json(name = "paymentCard")
    var paymentCard: PaymentCard? = null,
) : Serializable
