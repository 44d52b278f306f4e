/*
 * Prints the response's result when it succeeded, otherwise its error, to standard output; nothing
 * else is done.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object SDKClaroApiDelegateAddTrackingDeviceResult : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        if (response.isSuccess) {
            println(response.result)
        } else {
            println(response.error)
        }
    }
}
