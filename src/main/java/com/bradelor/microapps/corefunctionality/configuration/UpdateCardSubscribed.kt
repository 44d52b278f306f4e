/*
 * A callback for a ResponseMessage that ignores its argument and only prints that updateCard was
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object UpdateCardSubscribed: (ResponseMessage) -> Unit{
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio updateCard suscrito correctamente")
    }
}
