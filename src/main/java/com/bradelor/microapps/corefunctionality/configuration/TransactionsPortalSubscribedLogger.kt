/*
 * Prints a fixed confirmation line for the transactionsPortal service; the ResponseMessage
 * argument is not read.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object TransactionsPortalSubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("Servicio transactionsPortal suscrito correctamente")
    }
}
