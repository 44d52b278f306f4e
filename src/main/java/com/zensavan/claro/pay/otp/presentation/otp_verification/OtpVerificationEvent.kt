/*
 * Outcomes the verification view model emits for the fragment to act on: finish with a result, or
 * go back.
 */
package com.zensavan.claro.pay.otp.presentation.otp_verification

import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod

internal sealed interface OtpVerificationEvent {
    data class SuccessValidatingOtp(
        val userOtpMethod: UserOtpMethod,
        val rawResponse: String,
        val webRequestCode: String
    ) : OtpVerificationEvent

    object ChangeOtpMethod : OtpVerificationEvent
}
