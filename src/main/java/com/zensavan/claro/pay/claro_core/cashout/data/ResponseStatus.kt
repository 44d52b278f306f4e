/*
 * Status block whose code and description are both held as strings.
 */
package com.zensavan.claro.pay.claro_core.cashout.data

import com.squareup.moshi.Json

data class ResponseStatus(
        @Json(name = "code") var code: String,
        @Json(name = "desc") var desc: String
)
