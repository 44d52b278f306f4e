/*
 * Callback that prints a fixed confirmation for customerProcessor and does not read the response.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object CustomerProcessorSubscribed: (ResponseMessage) -> Unit {
    override fun invoke(responseMessage: ResponseMessage) {
        println("Servicio customerProcessor suscrito correctamente")
    }
}
