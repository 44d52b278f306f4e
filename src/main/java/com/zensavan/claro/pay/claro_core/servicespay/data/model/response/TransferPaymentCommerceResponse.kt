/*
 * Models the server's reply to a commerce transfer payment, with Moshi mapping each JSON key onto
 * a property. The charge details nest as TransferCommercePaymentInfo and any retry data as
 * TransferRetryPaymentInfo.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * timeStamp, retryPayment and codeError may be null, and commercePaymentInfo falls back to an
 * empty instance. All other properties have no default and must be supplied when the response is
 * built.
 */
data class TransferPaymentCommerceResponse (

    @field:Json(name = "externalId")
    var externalId: String,

    @field:Json(name = "messageType")
    var messageType: Int,

    @Json(name = "responseCode")
    var responseCode: Int,

    @field:Json(name = "responseMessage")
    var responseMessage: String,

    @field:Json(name = "responseSubject")
    var responseSubject: String,

    @field:Json(name = "commercePaymentInfo")
    var commercePaymentInfo: TransferCommercePaymentInfo = TransferCommercePaymentInfo(),

    @field:Json(name = "timeStamp")
    var timeStamp: String?,

    @field:Json(name = "transId")
    var transId: String,

    @field:Json(name = "retryPayment")
    var retryPayment: TransferRetryPaymentInfo?,

    @field:Json(name = "codeError")
    var codeError: String? = null
): Serializable
