/*
 * Wraps a Boolean PIN-check outcome in a Result, other fields null, for the callback.
 */
package com.zensavan.claro.pay.claro_core.claroid

internal class ValidatePinHandler(
    private val callback: ((SDKClaroApiDelegate.Result<String>) -> Unit)
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        callback(SDKClaroApiDelegate.Result(it, null, null))
    }
}
