/*
 * Describes the navigation event a chosen OTP method triggers; the fragment copies its four fields
 * into the verification bundle.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list

import com.zensavan.claro.pay.otp.domain.model.UserOtpMethod

sealed interface OtpMethodListEvent {

    data class NavigateToOtpVerification(
        val userOtpMethod: UserOtpMethod,
        val tagServiceId: String,
        val webRequestCode: String,
        val analyticsEventName: String
    ) : OtpMethodListEvent
}
