/*
 * Successful request: the session for validateOtp plus the resend delay and try count.
 */
package com.zensavan.claro.pay.otp.domain.repository

data class RequestOtpResult(
    val session: String,
    val secondsForNewRequest: Int,
    val triesBeforeConfirmation: Int
)
