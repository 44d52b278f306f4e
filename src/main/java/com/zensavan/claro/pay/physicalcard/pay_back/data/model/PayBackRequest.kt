package com.zensavan.claro.pay.physicalcard.pay_back.data.model

import com.squareup.moshi.Json

data class PayBackRequest(
    @Json(name = "bundleVersion") val appVersion:String,
    @Json(name = "latitude") val latitude:Double,
    @Json(name = "longitude") val longitude:Double,
    @Json(name = "msisdn") val msisdn:String,
    @Json(name = "type") val typeCard:String,
    @Json(name = "cardNumber") val cardNumber:String,
    @Json(name = "personLid") val claroId:String
)
