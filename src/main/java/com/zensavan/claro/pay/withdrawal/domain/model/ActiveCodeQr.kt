/*
 * Immutable value holder for one code's details, where any field may be null.
 */
package com.zensavan.claro.pay.withdrawal.domain.model

data class ActiveCodeQr(
    val otp: String?,
    val amount: String?,
    val reference : String?,
    val expTime: Long?,
    val idOtp: String?
)
