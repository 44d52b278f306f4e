/*
 * Carries the fields of an error reply. Both codes may be null, while request errors, message and
 * subject default to empty.
 */
package com.zensavan.claro.pay.claro_core.common.data.model

data class ErrorResponse(
    val externalId: String,
    val messageType: Int?,
    val requestBodyErrors: List<String> = emptyList(),
    val responseCode: Int?,
    val responseMessage: String? = "",
    val responseSubject: String = ""
)
