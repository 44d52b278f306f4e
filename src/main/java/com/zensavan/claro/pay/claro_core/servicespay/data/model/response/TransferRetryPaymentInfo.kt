/*
 * Carries the retry details of a payment reply: an online-retry flag, a message, and a retry count
 * that defaults to null.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json

import java.io.Serializable

data class TransferRetryPaymentInfo(
    @field:Json(name = "retryOnline") var retryOnline: Boolean,
    @field:Json(name = "message") var message: String,
    @field:Json(name = "numberRetries") var numberRetries: Int? = null
) : Serializable
