/*
 * Maps a JSON reply holding responseCode, an optional externalId and a timeStamp onto Kotlin
 * fields through Moshi.
 */
package com.calrifen.sdk.opm.features.pin.model

import com.squareup.moshi.Json

data class TimeStampResponse (
    @Json(name = "responseCode") var responseCode: Int,
    @Json(name = "externalId") var externalId: String? = null,
    @Json(name = "timeStamp") var timeStamp: Long = 0
)
