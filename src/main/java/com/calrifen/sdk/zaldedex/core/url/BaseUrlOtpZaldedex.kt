package com.calrifen.sdk.zaldedex.core.url

/**
 * Unlike the main base url, there is no data-service override here.
 */
internal interface BaseUrlOtpZaldedex {
    /**
     * Resolves the zaldedex OTP API's base url from the application meta-data.
     * */
    val baseUrlOtp: String
}
