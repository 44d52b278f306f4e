/*
 * Moshi model for the server's reply to a suggestion, carrying a status code, messages,
 * request-body errors and suggestion items.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

/**
 * Only externalId has no default; any other absent key can fall back to 0, an empty string or an
 * empty list.
 */
data class SuggestionResponse (
    @Json(name = "responseCode")  val responseCode : Int = 0,
    @Json(name = "responseMessage")  val responseMessage : String = "",
    @Json(name = "responseSubject")  val responseSubject : String = "",
    @Json(name = "timeStamp")  val timeStamp : String = "",
    @Json(name = "externalId")  val externalId : String,
    @Json(name = "transId")  val transId : String = "",
    @Json(name = "messageType")  val messageType : Int = 0,
    @Json(name = "requestBodyErrors")  val requestBodyErrors : List<String> = emptyList(),
    @Json(name = "suggestions")  val suggestions : List<Suggestions> = emptyList(),
)
