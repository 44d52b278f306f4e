package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

/**
 * A suggestion the user sent, as the suggestions service lists it back.
 */
data class Suggestions(
    @Json(name = "category") val category: String = "",
    @Json(name = "description") val description: String = ""
)
