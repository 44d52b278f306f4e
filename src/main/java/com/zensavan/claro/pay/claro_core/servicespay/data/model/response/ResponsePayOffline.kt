/*
 * Maps an offline payment reply: a Long result code, a message, a subject, a timestamp, and
 * external and transaction ids, and it is Serializable.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

data class ResponsePayOffline(
    @Json(name = "responseCode")
    val responseCode: Long,
    @Json(name = "responseMessage")
    val responseMessage: String,
    @Json(name = "responseSubject")
    val responseSubject: String,
    @Json(name = "timeStamp")
    val timeStamp: String,
    @Json(name = "externalId")
    val externalID: String,
    @Json(name = "transId")
    val transID: String
) : Serializable
