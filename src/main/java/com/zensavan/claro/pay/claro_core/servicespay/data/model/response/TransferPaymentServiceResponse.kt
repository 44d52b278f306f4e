/*
 * Holds the decoded reply to a service payment transfer. Moshi maps each JSON key named in @Json
 * onto the matching property. The nested objects decode into TransferServicePaymentInfo,
 * TransferRetryPaymentInfo and CreditPay, and Serializable lets the reply be stored as one object.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Of the nested objects, servicePaymentInfo, retryPayment and creditPay are nullable, so readers
 * must null-check them before use.
 */
data class TransferPaymentServiceResponse(
    @field:Json(name = "externalId") var externalId: String,
    @field:Json(name = "messageType") var messageType: Int,
    @Json(name = "responseCode") var responseCode: Int,
    @field:Json(name = "responseMessage") var responseMessage: String?,
    @field:Json(name = "responseSubject") var responseSubject: String,
    @field:Json(name = "servicePaymentInfo") var servicePaymentInfo: TransferServicePaymentInfo?,
    @field:Json(name = "retryPayment") var retryPayment: TransferRetryPaymentInfo?,
    @field:Json(name = "timeStamp") var timeStamp: String?,
    @field:Json(name = "transId") var transId: String,
    @field:Json(name = "codeError") var codeError: String?,
    @field:Json(name = "paymentChannel") var paymentChannel: String,
    @field:Json(name = "creditPay") var creditPay: CreditPay?
) : Serializable
