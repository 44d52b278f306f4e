package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

/**
 * The address a help section opens (a web page or a document).
 */
data class UriResponse(
    @Json(name = "resource") val resource: String = ""
)
