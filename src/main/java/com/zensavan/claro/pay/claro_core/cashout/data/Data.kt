/*
 * Payload holding an integer amount, which defaults to 0, and a message string.
 */
package com.zensavan.claro.pay.claro_core.cashout.data

import com.squareup.moshi.Json

data class Data(
        @Json(name = "amount") var amount: Int = 0,
        @Json(name = "msgComission") var msgComission: String
)
