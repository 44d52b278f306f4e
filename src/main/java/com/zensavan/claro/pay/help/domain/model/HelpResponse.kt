/*
 * Moshi model of the help endpoint's reply: status and tracing fields, plus the help sections
 * under data.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

data class HelpResponse(
    @Json(name = "responseCode") val responseCode : Int = 0,
    @Json(name = "responseMessage") val responseMessage : String = "",
    @Json(name = "responseSubject") val responseSubject : String = "",
    @Json(name = "timeStamp") val timeStamp : String = "",
    @Json(name = "externalId") val externalId : String = "",
    @Json(name = "transId") val transId : String = "",
    @Json(name = "messageType") val messageType : Int = 0,
    @Json(name = "requestBodyErrors") val requestBodyErrors : List<String> = listOf(),
    @Json(name = "data") val data : List<DataResponse> = listOf(),
    @Json(name = "lastUpdated") val lastUpdated : String = ""
)
