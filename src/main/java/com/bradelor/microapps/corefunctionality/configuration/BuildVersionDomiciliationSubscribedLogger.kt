/*
 * Prints a fixed confirmation that getBuildVersionDomiciliation was subscribed, ignoring the
 * ResponseMessage it is given.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object BuildVersionDomiciliationSubscribedLogger : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio getBuildVersionDomiciliation suscrito correctamente")
    }
}
