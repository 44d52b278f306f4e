package com.zensavan.claro.pay.claro_core.t1pagos.data.model.body

import com.squareup.moshi.Json

/**
 *
 * @param numero Long
 *
 */
data class PhoneClient(
    @Json(name = "numero") val numero: Long = 0L,
)
