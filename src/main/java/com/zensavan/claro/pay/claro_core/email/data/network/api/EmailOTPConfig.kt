/*
 * Holds the OTP endpoint address and a bearer value that defaults to empty.
 */
package com.zensavan.claro.pay.claro_core.email.data.network.api

data class EmailOTPConfig(
    val url: String,
    val bearer: String = ""
)
