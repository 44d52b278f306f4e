/*
 * Screen state for the OTP method picker: an optional header image, a header title and the user's
 * OTP methods to list.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list

import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod

data class OtpMethodListState(
    val headerLogo: HeaderImage? = null,
    val headerLabel: String = "",
    val otpMethods: List<UserOtpMethod> = emptyList(),
) {
    /**
     * Holds either a Base64 image or a URL; the view model picks Base64 when both are set and uses
     * null when neither is.
     */
    sealed interface HeaderImage {
        data class Base64(val value: String) : HeaderImage
        data class Url(val value: String) : HeaderImage
    }

    /**
     * Typed per channel, each variant keeping the contact value.
     */
    sealed interface OtpMethod {
        data class SMS(val value: String) : OtpMethod
        data class Email(val value: String) : OtpMethod
        data class Whatsapp(val value: String) : OtpMethod
    }
}
