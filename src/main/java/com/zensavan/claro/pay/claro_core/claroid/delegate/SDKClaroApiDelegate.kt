/*
 * Contract with two no-result methods; the OTP one takes a version-name string.
 */
package com.zensavan.claro.pay.claro_core.claroid.delegate

interface SDKClaroApiDelegate {
    fun subscribeToMessagingBus()
    fun subscribeToOtpBus(versionName:String)
}
