/*
 * Open base for card-creation responses, so subclasses can add fields; @field:Json targets each
 * backing field, mapping the JSON keys status, http_code, datetime and timestamp.
 */
package com.zensavan.claro.pay.claro_core.t1pagos.data.model.response

import com.squareup.moshi.Json

open class CreateCardResponse(
        @field:Json(name = "status")
        val status: String,
        @field:Json(name = "http_code")
        val http_code: Int,
        @field:Json(name = "datetime")
        val datetime: String,
        @field:Json(name = "timestamp")
        val timestamp: Long
)
