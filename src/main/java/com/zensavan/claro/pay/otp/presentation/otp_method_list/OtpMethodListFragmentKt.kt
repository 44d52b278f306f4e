/*
 * Converts an Auth entry of the screen params into a UserOtpMethod, mapping its type string and
 * turning a null value into an empty string.
 */
@file:JvmName("OtpMethodListFragmentKt")

package com.zensavan.claro.pay.otp.presentation.otp_method_list

import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod

fun OtpMethodListParams.Auth.toUserOtpMethod(): UserOtpMethod {
    return this.let { otpMethodModel ->
        val value = otpMethodModel.value.takeIf { otpValue ->
            !otpValue.isNullOrEmpty()
        }.orEmpty()
        // Any type other than email or phone is treated as WhatsApp
        val type = when (otpMethodModel.type) {
            "email" -> OtpMethodType.EMAIL
            "phone" -> OtpMethodType.SMS
            else -> OtpMethodType.WHATSAPP
        }
        UserOtpMethod(type, value)
    }
}
