package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/**
 * Callback that ignores its ResponseMessage and prints a fixed Spanish line saying the
 * generateLink service subscribed.
 */
object GenerateLinkSubscribedLogger: (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio generateLink suscrito correctamente")
    }

}
