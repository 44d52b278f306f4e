/*
 * Holds a charge reply as Moshi reads it, with each property bound by @Json to the same-named JSON
 * key.
 */
package com.calrifen.sdk.zaldedex.features.charge.model

import com.squareup.moshi.Json

/**
 * ResponseCode and messageType are non-null Ints with no default, paymentInfo and codeError are
 * the only nullable properties, and codeError alone is read-only.
 */
data class ChargeResponse(
    @Json(name = "responseCode") var responseCode: Int,
    @Json(name = "responseMessage") var responseMessage: String = "",
    @Json(name = "responseSubject") var responseSubject: String = "",
    @Json(name = "timeStamp") var timeStamp: String = "",
    @Json(name = "externalId") var externalId: String = "",
    @Json(name = "transId") var transId: String = "",
    @Json(name = "messageType") var messageType: Int,

    @Json(name = "paymentChannel") var paymentChannel: String = "",
    @Json(name = "paymentInfo") var paymentInfo: PaymentInfo?,
    @Json(name = "codeError") val codeError: String?
)
