/*
 * Validation outcome: the validity flag, the code, and the unparsed response text.
 */
package com.zensavan.claro.pay.otp.domain.repository

data class ValidteOtpResult(
    val valid: Boolean,
    val code: String,
    val rawResponse: String
)
