/*
 * Moshi payload holding a certificate string that may be null.
 */
package com.obderia.sdk.core_banking.data.remote

import com.squareup.moshi.Json

data class Data(
    @Json(name = "cert") val cert: String?
)
