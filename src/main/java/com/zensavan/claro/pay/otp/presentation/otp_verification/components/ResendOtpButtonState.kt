/*
 * Carries the countdown length, and a uuid whose change restarts it.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification.components

import java.util.UUID

data class ResendOtpButtonState(
    val secondsToRetry:Int=0,
    val uuid:UUID=UUID.randomUUID()
)
