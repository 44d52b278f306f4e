/*
 * Status block of a reply; responseMessage and responseSubject are typed Any, so Moshi yields
 * whatever JSON value shape arrives there.
 */
package com.zensavan.claro.pay.notification.dto

import com.squareup.moshi.Json

data class ResponseStatus(
    @Json(name = "code")
    val code: String,
    @Json(name = "desc")
    val desc: String,
    @Json(name = "responseMessage")
    val responseMessage: Any,
    @Json(name = "responseSubject")
    val responseSubject: Any,
    @Json(name = "tokenOperation")
    val tokenOperation: String
)
