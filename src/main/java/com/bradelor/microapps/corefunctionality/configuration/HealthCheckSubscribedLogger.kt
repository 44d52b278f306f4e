/*
 * Prints a fixed healthCheck subscription confirmation; the ResponseMessage passed in is ignored.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object HealthCheckSubscribedLogger : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio healthCheck suscrito correctamente")
    }
}
