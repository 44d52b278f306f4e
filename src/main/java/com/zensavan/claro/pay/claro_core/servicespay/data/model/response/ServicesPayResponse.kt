/*
 * Response model that extends GeneralResponse and adds payment details, credit payment and retry
 * information, each nullable so that any of them can be absent.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.zensavan.claro.pay.claro_core.common.data.model.GeneralResponse
import com.squareup.moshi.Json
import java.io.Serializable

data class ServicesPayResponse(
    @Json(name = "servicePaymentInfo")
    var servicePaymentInfo: ServicePaymentInfo?,
    @Json(name = "creditPay")
    var creditPay: CreditPay?,
    @Json(name = "retryPayment")
    var retryPayment: TransferRetryPaymentInfo?
) : GeneralResponse(), Serializable
