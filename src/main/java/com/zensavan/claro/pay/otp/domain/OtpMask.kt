/*
 * Masks an OTP destination for display: phone numbers show only their last four characters, and
 * emails keep the domain and at most the first two local characters.
 */
package com.zensavan.claro.pay.otp.domain

import com.zensavan.claro.pay.otp.domain.model.OtpMethodType
import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod

/**
 * The output always starts with six mask copies, e.g. "5512345678" gives "******5678".
 */
internal fun phoneNumberMask(phoneNumber: String, mask: String): String {
    return "${mask.repeat(6)}${phoneNumber.takeLast(4)}"
}

internal fun emailMask(email: String, mask: String): String {
    val result = email
    val i = email.indexOf("@")
    return when {
        // An address with no "@" or an empty local part is returned unchanged.
        i == -1 || i == 0 -> result
        i == 1 -> result.replaceRange(0, 1, mask)
        i == 2 -> result.replaceRange(1, 2, mask)
        else -> result.replaceRange(2 until i, mask.repeat((i - 2).coerceAtMost(5)))
    }
}

internal fun maskOtpMethod(userOtpMethod: UserOtpMethod): String {
    // SMS and WhatsApp share the phone mask.
    return when (userOtpMethod.type) {
        is OtpMethodType.EMAIL -> emailMask(userOtpMethod.value, "*")
        is OtpMethodType.SMS -> phoneNumberMask(userOtpMethod.value, "*")
        is OtpMethodType.WHATSAPP -> phoneNumberMask(userOtpMethod.value, "*")
    }
}
