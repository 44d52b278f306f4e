/*
 * Holds a clarification query reply: explanations, response code, message, subject and request
 * body errors. Only externalId is nullable.
 */
package com.zensavan.claro.pay.clarification_claro.domain

data class ClarificationQueryResponse (
    val explanation: List<Explanation>,
    val externalId: String?,
    val messageType: Int,
    val requestBodyErrors: List<String>,
    val responseCode: Int,
    val responseMessage: String,
    val responseSubject: String,
    val timeStamp: String,
    val transId: String
)
