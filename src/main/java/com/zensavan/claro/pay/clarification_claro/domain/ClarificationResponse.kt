/*
 * Plain data holder for a clarification reply: a result code and message, request identifiers, an
 * error list and per-folio outcomes.
 */
package com.zensavan.claro.pay.clarification_claro.domain

data class ClarificationResponse(
    val explanation: List<ExplanationResponse>,
    val externalId: String,
    val messageType: Int,
    val requestBodyErrors: List<Any>,
    val responseCode: Int,
    val responseMessage: String,
    val responseSubject: String,
    val timeStamp: String,
    val transId: String
)
