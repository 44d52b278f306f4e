package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/** Funcion que se utiliza para logear en consola que se logro realizar la susbcripcion del servicio ValidateLogin a BUS de manera exitosa */
object ValidateLoginSubscribedLogger : (ResponseMessage) -> Unit {
    /**
     * The response argument is ignored. This only signals that the validateLogin subscription
     * completed.
     */
    override fun invoke(it: ResponseMessage) {
        println("Servicio validateLogin suscrito correctamente")
    }
}
