package com.zensavan.claro.pay.claro_core.t1pagos.data.model.body

import com.squareup.moshi.Json

/**
 * The client's data that T1 lets the app change: its e-mail.
 */
data class UpdateClientBody(
    @Json(name = "email") val email: String
)
