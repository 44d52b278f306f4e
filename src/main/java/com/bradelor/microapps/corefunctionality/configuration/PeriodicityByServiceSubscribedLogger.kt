/*
 * Confirms that periodicityByService is subscribed by printing a fixed message; the
 * ResponseMessage argument is ignored.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object PeriodicityByServiceSubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(p1: ResponseMessage) {

        println("Servicio periodicityByService suscrito correctamente")

    }
}
