/*
 * Moshi-serialized request body carrying an msisdn and an email address.
 */
package com.zensavan.claro.pay.claro_core.email.data.model.body

import com.squareup.moshi.Json

data class SendEmailBody(
    @Json(name = "msisdn")
    val msisdn: String,
    @Json(name = "email")
    val email: String
)
