/*
 * Callback that prints a fixed confirmation for getMovement and does not read the response.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetMovementSubscribed: (ResponseMessage) -> Unit {
    override fun invoke(responseMessage: ResponseMessage) {
        println("Servicio getMovement suscrito correctamente")
    }
}
