/*
 * Mutable response holder whose fields start at null, 0 and 0L until they are set.
 */
package com.obderia.sdk.core.domain

import com.squareup.moshi.Json

class TimeStampResponse {
    @Json(name = "externalId")
    var externalId: String ? = null
    @Json(name = "responseCode")
    var responseCode = 0
    @Json(name = "timeStamp")
    var timeStamp: Long  = 0L
}
