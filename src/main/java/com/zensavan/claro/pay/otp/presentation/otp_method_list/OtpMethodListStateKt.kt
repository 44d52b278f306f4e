/*
 * Converts a domain OTP method into the matching screen variant, keeping its value unchanged.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list

import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod

/**
 * The when has no else branch, so adding an OtpMethodType won't compile until it is mapped here.
 */
fun UserOtpMethod.toOtpMethod(): OtpMethodListState.OtpMethod = when (type) {
    OtpMethodType.SMS -> OtpMethodListState.OtpMethod.SMS(value)
    OtpMethodType.EMAIL -> OtpMethodListState.OtpMethod.Email(value)
    OtpMethodType.WHATSAPP -> OtpMethodListState.OtpMethod.Whatsapp(value)
}
