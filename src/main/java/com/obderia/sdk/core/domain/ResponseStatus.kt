/*
 * Status payload parsed from the JSON keys code and desc, plus an optional operation token,
 * message and subject; code and desc stay mutable after parsing.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class ResponseStatus (
        @field:Json(name = "code")
        var code: String,
        @field:Json(name = "desc")
        var desc: String,
        @field:Json(name = "tokenOperation")
        val tokenOperation: String?,
        @field:Json(name = "responseMessage")
        val message: String?,
        @field:Json(name = "responseSubject")
        val subject: String?)
