/*
 * Failures of validateOtp; InternetError is shared with RequestOtpError, so one object covers
 * connectivity in both calls.
 */
package com.zensavan.claro.pay.otp.domain.repository

sealed interface ValidateOtpError {
    object OtpInvalid : ValidateOtpError
    object OtpExpired : ValidateOtpError
    object UnknownError: ValidateOtpError
    object InternetError: ValidateOtpError, RequestOtpError
}
