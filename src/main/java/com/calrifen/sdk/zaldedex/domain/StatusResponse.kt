/*
 * Moshi model of a response status; every text field is a required non-null String, and only
 * codeError may be null.
 */
package com.calrifen.sdk.zaldedex.domain

import com.squareup.moshi.Json

open class StatusResponse(
    @Json(name = "code") val code: String,
    @Json(name = "desc") val desc: String,
    @Json(name = "tokenOperation") val tokenOperation: String,
    @field:Json(name = "responseMessage") val message: String,
    @field:Json(name = "responseSubject") val subject: String,
    @Json(name = "codeError") val codeError: String?
)
