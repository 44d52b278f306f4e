/*
 * Holds the JSON body of a service payment request, which Moshi maps to the keys named in each
 * annotation. Every property is mutable and has a default, so callers can create an empty instance
 * and fill it in afterward.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json

/**
 * Amounts are sent as strings, not numbers. paymentChannel defaults to 1. The discount, check,
 * payment, credit, inquiry and card fields stay null unless they are set. The credit body is
 * written under the key creditPay.
 */
data class ServicesPayBody(
        @Json(name = "serviceId")
        var serviceId: String = "",
        @Json(name = "productId")
        var productId: String = "",
        @Json(name = "totalAmount")
        var totalAmount: String = "",
        @Json(name = "totalCommission")
        var totalCommission: String = "",
        @Json(name = "destinationAccountId")
        var destinationAccountId: String = "",
        @Json(name = "paymentDescription")
        var paymentDescription: String = "",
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
        @Json(name = "inquiryTelmexId")
        var inquiryTelmexId: String? = null,
        @Json(name = "paymentCard")
        var paymentCard: PaymentCard? = null
) : GeneralRequestPayments()
