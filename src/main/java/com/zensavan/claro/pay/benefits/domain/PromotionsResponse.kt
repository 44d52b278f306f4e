/*
 * Holds the decoded reply of the promotions endpoint: a list of Data entries plus status and
 * tracing fields, each bound by Moshi to the JSON key named in its @Json annotation.
 */
package com.zensavan.claro.pay.benefits.domain

import com.squareup.moshi.Json

/**
 * Every property has a default, so a no-argument instance is a blank reply with empty lists, empty
 * strings and zero codes.
 */
data class PromotionsResponse(
        @Json(name="data")
        var data: List<Data> =  emptyList(),
        @Json(name="externalId")
        var externalId: String = "",
        @Json(name="lastUpdated")
        var lastUpdated: String = "",
        @Json(name="messageType")
        var messageType: Int = 0,
        @Json(name="requestBodyErrors")
        var requestBodyErrors: List<String> =  emptyList(),
        @Json(name="responseCode")
        var responseCode: Int = 0,
        @Json(name="responseMessage")
        var responseMessage: String = "",
        @Json(name="responseSubject")
        var responseSubject: String = "",
        @Json(name="timeStamp")
        var timeStamp: String = "",
        @Json(name="transId")
        var transId: String = ""
)
