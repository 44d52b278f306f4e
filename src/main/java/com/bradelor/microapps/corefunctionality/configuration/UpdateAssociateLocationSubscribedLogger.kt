/*
 * Prints a fixed confirmation line for the updateAssociateLocation service; the ResponseMessage it
 * receives goes unused.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object UpdateAssociateLocationSubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(it: ResponseMessage) {
        println("Servicio updateAssociateLocation suscrito correctamente")
    }
}
