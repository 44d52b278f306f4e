/*
 * Carries a response status whose five fields are all required non-null strings.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

/**
 * The JSON keys responseMessage and responseSubject map to the properties message and subject.
 */
data class ResponseStatus(

    @Json(name = "code") val code: String,

    @Json(name = "desc") val desc: String,

    @Json(name = "tokenOperation") val tokenOperation: String,

    @Json(name = "responseMessage") val message: String,

    @Json(name = "responseSubject") val subject: String
)
