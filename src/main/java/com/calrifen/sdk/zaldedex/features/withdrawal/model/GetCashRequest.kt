/*
 * JSON body for WithdrawalApi.getCash. Moshi writes each property under the key named in its
 * annotation.
 */
package com.calrifen.sdk.zaldedex.features.withdrawal.model

import com.squareup.moshi.Json

data class GetCashRequest(
    @Json(name = "amount")val amount:Float,
    @Json(name = "bankCode") val bankCode: String,
    @Json(name = "claroId") val claroId: String,
    @Json(name = "merchantId") val merchantId: String,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "status") val status: Boolean,
    @Json(name = "success") val success: Boolean,
    @Json(name = "transactionId") val transactionId: String,
    @Json(name = "type") val type: String,
    @Json(name = "pin") val pin: String,
    @Json(name = "pinInb") val pinInb: String,
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String,
    @Json(name = "msisdnInb") val msisdnInb: String
)
