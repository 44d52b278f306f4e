/*
 * Reply of the pay-back call, with each JSON key read into a property of the same name.
 */
package com.zensavan.claro.pay.physicalcard.pay_back.data.model

import com.squareup.moshi.Json

/**
 * No field is nullable or has a default, so every key is expected in each reply.
 */
data class PayBackResponse(
    @Json(name = "successful") val successful:Boolean,
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "personLid") val personLid:String,
    @Json(name = "type") val type:String,
    @Json(name= "refund") val refund:Boolean,
    @Json(name= "amount") val amount:Double,
    @Json(name= "notification") val notification:Boolean,
    @Json(name = "tokenOperation") val tokenOperation:String
)
