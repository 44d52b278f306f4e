/*
 * Moshi request body whose two fields serialize under capitalized keys.
 */
package com.zensavan.claro.pay.claro_core.vesta.data.model.body

import com.squareup.moshi.Json

data class ChargeAccountToTemporaryTokenBody(
    @Json(name="AccountName") var accountName: String,
    @Json(name="ChargeAccountNumber") var chargeAccountNumber: String
)
