package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/** Funcion que se utiliza para logear en consola que se logro realizar la susbcripcion del servicio CancelFromMicroApps a BUS de manera exitosa */
object CancelFromMicroAppsSubscribedLogger : (ResponseMessage) -> Unit {
    /**
     * The response argument is ignored. This prints a fixed confirmation for the
     * cancelFromMicroApps subscription.
     */
    override fun invoke(it: ResponseMessage) {
        println("Servicio cancelFromMicroApps suscrito correctamente")
    }
}
