/*
 * Success callback for the registered-and-verified subscription; it ignores the response and only
 * prints a fixed line.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object RegisteredValidatedResponseLogger : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("REGISTERED_AND_VERIFIED suscrito correctamente")
    }
}
