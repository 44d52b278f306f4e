package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/** Funcion que se utiliza para logear en consola que se logro realizar la susbcripcion del servicio AddStepCreateNIP a BUS de manera exitosa */
object AddStepCreateNipSubscribedLogger : (ResponseMessage) -> Unit {
    /**
     * The response argument is ignored. This prints a fixed confirmation for the addStepCreateNIP
     * subscription.
     */
    override fun invoke(it: ResponseMessage) {
        println("Servicio addStepCreateNIP suscrito correctamente")
    }
}
