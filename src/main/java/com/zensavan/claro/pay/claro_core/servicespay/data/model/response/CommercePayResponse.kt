/*
 * Holds a commerce payment reply as Moshi parses it, with whatever GeneralResponse adds, and stays
 * Serializable.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * commercePaymentInfo is non-null, so its absence fails parsing, while retryPayment is nullable
 * and becomes null when absent.
 */
data class CommercePayResponse(@Json(name = "commercePaymentInfo") var commercePaymentInfo: CommercePaymentInfo,
                               @Json(name = "retryPayment") var retryPayment: TransferRetryPaymentInfo?) : GeneralResponse(), Serializable
