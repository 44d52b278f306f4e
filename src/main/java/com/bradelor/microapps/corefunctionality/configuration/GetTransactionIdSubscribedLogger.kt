/*
 * Prints a fixed confirmation line for the getTransactionId service and ignores the
 * ResponseMessage it receives.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object GetTransactionIdSubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("Servicio getTransactionId suscrito correctamente")
    }
}
