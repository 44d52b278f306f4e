/*
 * Moshi model for the apis, expiresIn and timestampResponse keys; the last key is stored in
 * timeStampResponse.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class Data(
    @field:Json(name = "apis") var apis: List<Api>,
    @field:Json(name = "expiresIn") var expiresIn: Int?,
    @field:Json(name = "timestampResponse") var timeStampResponse: Long
)
