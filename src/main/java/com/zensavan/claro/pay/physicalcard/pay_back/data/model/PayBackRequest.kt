/*
 * Body sent to the pay-back endpoint, serialized by Moshi.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.model

import com.squareup.moshi.Json

/**
 * Property names differ from the JSON keys: appVersion is written as bundleVersion, typeCard as
 * type and claroId as personLid.
 */
data class PayBackRequest(
    @field:Json(name = "bundleVersion") val appVersion:String,
    @field:Json(name = "latitude") val latitude:Double,
    @field:Json(name = "longitude") val longitude:Double,
    @field:Json(name = "msisdn") val msisdn:String,
    @field:Json(name = "type") val typeCard:String,
    @field:Json(name = "cardNumber") val cardNumber:String,
    @field:Json(name = "personLid") val claroId:String
)
