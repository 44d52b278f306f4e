/*
 * Prints a fixed confirmation that validateDomiciliation was subscribed; the ResponseMessage is
 * not used.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object ValidateDomiciliationSubscribedLogger : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio validateDomiciliation suscrito correctamente")
    }
}
