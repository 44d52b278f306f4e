/*
 * Failures of requestOtp; ValidateOtpError.InternetError also implements this interface.
 */
package com.zensavan.claro.pay.otp.domain.repository

sealed interface RequestOtpError {
    object UnknownError: RequestOtpError

}
