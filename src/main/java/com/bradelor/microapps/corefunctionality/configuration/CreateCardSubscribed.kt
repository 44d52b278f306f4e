/*
 * A callback for a ResponseMessage that ignores its argument and only prints that createCard was
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object CreateCardSubscribed: (ResponseMessage) -> Unit{
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio createCard suscrito correctamente")
    }
}
