package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/** Funcion que se utiliza para logear en consola que se logro realizar la susbcripcion del servicio CheckBalance a BUS de manera exitosa */
object CheckBalanceSubscribedLogger : (ResponseMessage) -> Unit {
    /**
     * The response argument is unused. This only logs that checkBalance was subscribed to the bus.
     */
    override fun invoke(it: ResponseMessage) {
        println("Servicio checkBalance suscrito correctamente")
    }
}
