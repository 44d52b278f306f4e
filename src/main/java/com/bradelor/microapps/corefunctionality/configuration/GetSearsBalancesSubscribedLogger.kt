/*
 * Callback that ignores the ResponseMessage it receives and only prints a fixed getSearsBalances
 * subscription message.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetSearsBalancesSubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio getSearsBalances suscrito correctamente")
    }
}
