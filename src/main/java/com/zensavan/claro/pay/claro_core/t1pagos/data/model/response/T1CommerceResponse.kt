/*
 * Models a commerce payment reply parsed by Moshi. Every @Json name matches its property name
 * except commercePaymentInfo, which fills data. Only responseCode, messageType and data have no
 * default value.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.squareup.moshi.Json

import java.io.Serializable

data class T1CommerceResponse(
    @Json(name = "responseCode") var responseCode: Int,
    @Json(name = "responseMessage") var responseMessage: String = "",
    @Json(name = "responseSubject") var responseSubject: String = "",
    @Json(name = "timeStamp") var timeStamp: String = "",
    @Json(name = "externalId") var externalId: String = "",
    @Json(name = "transId") var transId: String = "",
    @Json(name = "msisdn") var msisdn: String = "",
    @Json(name = "messageType") var messageType: Int,
    @Json(name = "commercePaymentInfo") val data: CommercePaymentInfo
) : Serializable
