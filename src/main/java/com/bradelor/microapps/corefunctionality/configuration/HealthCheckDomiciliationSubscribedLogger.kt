/*
 * Prints a fixed confirmation that getHealthCheckDomiciliation was subscribed, ignoring the
 * ResponseMessage it is given.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object HealthCheckDomiciliationSubscribedLogger : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio getHealthCheckDomiciliation suscrito correctamente")
    }
}
