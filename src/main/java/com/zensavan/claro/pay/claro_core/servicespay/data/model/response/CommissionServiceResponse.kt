/*
 * Models a Moshi-mapped service reply that carries a result code, a message, a subject, a
 * timestamp, external and transaction ids, a message type, an id, a name and nested RulesData.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.response

import com.squareup.moshi.Json

/**
 * Every property has a default (0, an empty string or RulesData()), so an instance can be built
 * with no arguments, and a reply missing a key can fall back to that default instead of a null.
 */
data class CommissionServiceResponse(
    @Json(name = "responseCode")
    val responseCode: Int = 0,
    @Json(name = "responseMessage")
    val responseMessage: String = "",
    @Json(name = "responseSubject")
    val responseSubject: String = "",
    @Json(name = "timeStamp")
    val timeStamp: String = "",
    @Json(name = "externalId")
    val externalId: String = "",
    @Json(name = "transId")
    val transId: String = "",
    @Json(name = "messageType")
    val messageType: Int = 0,
    @Json(name = "id")
    val id: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "rulesData")
    val rulesData: RulesData = RulesData()
)
