/*
 * Moshi model for one nullable token, so a missing key still parses.
 */
package com.calrifen.sdk.zaldedex.domain

import com.squareup.moshi.Json

open class CreateTokenData(@Json(name = "token") val token: String?)
