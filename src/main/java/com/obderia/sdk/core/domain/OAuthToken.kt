/*
 * Maps a token reply whose snake_case keys are bound by @Json; only the two error fields may be
 * null.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

open class OAuthToken(
  @Json(name = "access_token") val accessToken: String,
  @Json(name = "token_type") val tokenType: String,
  @Json(name = "refresh_token") val refreshToken: String,
  @Json(name = "scope") val scope: String,
  @Json(name = "error") val error: String?,
  @Json(name = "error_description") val errorDesc: String?
)
