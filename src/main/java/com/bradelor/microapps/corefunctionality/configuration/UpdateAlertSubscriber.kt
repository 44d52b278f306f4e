/*
 * Handles a ResponseMessage by ignoring its content and printing a confirmation for updateAlert.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object UpdateAlertSubscriber : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio updateAlert suscrito correctamente")
    }
}
