package com.zensavan.claro.pay.help.domain.model

import com.squareup.moshi.Json

/**
 * One contact of a help section: the kind of contact and its value (a phone number, an e-mail).
 */
data class contactsResponse(
    @Json(name = "type") val type: String = "",
    @Json(name = "contact") val contact: String = ""
)
