/*
 * A callback for a ResponseMessage that ignores its argument and only prints that generarQR was
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GenerarQrSubscribed: (ResponseMessage) -> Unit{
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio generarQR suscrito correctamente")
    }
}
