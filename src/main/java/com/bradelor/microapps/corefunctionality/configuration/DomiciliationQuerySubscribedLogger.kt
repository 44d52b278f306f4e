/*
 * Confirms that getDomiciliation is subscribed by printing a fixed message; the ResponseMessage
 * argument is ignored.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object DomiciliationQuerySubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(p1: ResponseMessage) {

        println("Servicio getDomiciliation suscrito correctamente")

    }
}
