/*
 * Moshi-mapped response whose bines entries are loose string-to-string maps rather than typed
 * records.
 */
package com.obderia.sdk.core.network

import com.squareup.moshi.Json

data class BinesResponse(
        @Json(name = "code")
        val code: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "bines")
        val bines: List<Map<String, String>> = emptyList()
)
