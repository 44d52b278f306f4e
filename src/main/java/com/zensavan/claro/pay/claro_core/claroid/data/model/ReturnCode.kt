/*
 * Reads the JSON key returnCode through Moshi's Json annotation and defaults to null.
 */
package com.zensavan.claro.pay.claro_core.claroid.data.model

import com.squareup.moshi.Json

data class ReturnCode(
    @Json(name = "returnCode")
    val returnCode: Int? = null,
)
