/*
 * Serializable Moshi body pairing an account number with its payment segments; both default to
 * null.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json
import java.io.Serializable

data class PaymentCard (
    @Json(name = "accountNumber") var accountNumber: String? = null,
    @Json(name = "paymentSegment") var paymentSegment: List<PaymentSegment>? = null
) : Serializable
