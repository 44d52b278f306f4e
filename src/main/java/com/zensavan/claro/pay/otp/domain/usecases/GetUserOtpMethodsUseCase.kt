/*
 * Filters the repository's user OTP methods down to those whose type the repository also lists as
 * allowed.
 */
package com.zensavan.claro.pay.otp.domain.usecases

import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod
import com.zensavan.claro.pay.otp.domain.repository.OtpRepository

import javax.inject.Inject

class GetUserOtpMethodsUseCase @Inject constructor(
    private val otpRepository: OtpRepository
) {
    operator fun invoke(): List<UserOtpMethod> {
        val allowedOtpMethods = otpRepository.allowedOtpMethods
        val userOtpMethods = otpRepository.userOtpMethods

        // Keeps the user list's order; an empty allowed list gives an empty result.
        return userOtpMethods.filter {
            allowedOtpMethods.contains(it.type)
        }
    }
}
