/*
 * Contract for the OTP flow: requestOtp sends a code through a user's method and returns a
 * session, which validateOtp takes back with the entered code and the same method. Failures come
 * back as Left values.
 */
package com.zensavan.claro.pay.otp.domain.repository

import arrow.core.Either
import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod

interface OtpRepository {
    val userOtpMethods: List<UserOtpMethod>
    val allowedOtpMethods: List<OtpMethodType>
    suspend fun requestOtp(userOtpMethod: UserOtpMethod): Either<RequestOtpError, RequestOtpResult>

    suspend fun validateOtp(
        otp: String,
        session: String,
        userOtpMethod: UserOtpMethod
    ): Either<ValidateOtpError, ValidteOtpResult>
}
