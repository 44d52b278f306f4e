/*
 * Success callback for a bus subscription that ignores the response and only prints a fixed
 * confirmation line.
 */
package com.zensavan.claro.pay.claro_core.claroid

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object PaymentBusResponseLogger : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("Servicio de login suscrito correctamente")
    }
}
