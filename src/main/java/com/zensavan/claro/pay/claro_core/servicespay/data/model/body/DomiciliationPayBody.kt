/*
 * Moshi-mapped request body with two String fields, pin and msisdnCipher, both defaulting to
 * empty.
 */
package com.zensavan.claro.pay.claro_core.servicespay.data.model.body

import com.squareup.moshi.Json

data class DomiciliationPayBody(

    @Json(name = "pin")
    var pin: String = "",

    @Json(name = "msisdnCipher")
    var msisdnCipher: String = "",
)
