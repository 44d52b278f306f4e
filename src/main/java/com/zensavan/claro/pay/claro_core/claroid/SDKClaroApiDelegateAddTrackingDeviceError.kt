/*
 * Prints only the failure message to standard output; nothing is rethrown.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal object SDKClaroApiDelegateAddTrackingDeviceError : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        println(exception.message)
    }
}
