/*
 * Navigation arguments for the OTP method picker, read by the view model from saved state;
 * Serializable lets them travel in that state.
 */
package com.zensavan.claro.pay.otp.presentation.otp_method_list

import java.io.Serializable

data class OtpMethodListParams(
    val tagServiceId: String = "",
    val title: String = "",
    val imageB64: String = "",
    val imageUrl: String = "",
    val requestCode: String = "",
    val auth: List<Auth> = emptyList()
) : Serializable {
    data class Auth(
        val value: String,
        val type: String,
    ) : Serializable
}
