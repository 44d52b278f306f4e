/*
 * Holds the JSON reply from otp/validate, with fields mapped by Moshi name annotations. Every
 * field is nullable, and codeError defaults to null when the object is built in code.
 */
package com.obderia.sdk.core.network

import com.squareup.moshi.Json

data class ValidateTokenResponse(
    @Json(name = "valid") val valid: Boolean?,
    @Json(name = "code") val code: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "tokenOperation") val tokenOperation: String?,
    @Json(name = "url") val url : String?,
    @Json(name = "codeError") val codeError : String? = null,
)
