/*
 * Models an OAuth token reply, mapping the snake_case JSON keys onto camelCase properties.
 */
package com.obderia.sdk.signin.domain

import com.squareup.moshi.Json

/**
 * Open so it can be subclassed; only error and errorDesc are nullable, and the token fields are
 * required.
 */
open class OAuthToken (
    @field:Json(name = "access_token") val accessToken: String,
    @field:Json(name = "token_type") val tokenType: String,
    @field:Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "scope") val scope: String,
    @Json(name = "error") val error: String?,
    @field:Json(name = "error_description") val errorDesc: String?
)
