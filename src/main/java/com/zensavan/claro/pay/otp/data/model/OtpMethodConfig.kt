/*
 * Holds a method id string and a boolean flag saying whether it is enabled.
 */
package com.zensavan.claro.pay.otp.data.model

data class OtpMethodConfig(
    val id: String,
    val enable: Boolean
)
