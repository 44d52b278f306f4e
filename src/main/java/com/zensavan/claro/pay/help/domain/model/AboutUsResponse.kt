/*
 * Moshi model for an about-us reply, mapping the body, name and description keys.
 */
package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

data class AboutUsResponse(
    @Json(name = "body") val body: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String
)
