package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/** Funcion que se utiliza para logear en consola que se logro realizar la susbcripcion del servicio VerifyChangePhoneNumber a BUS de manera exitosa */
object VerifyChangePhoneNumberSubscribedLogger : (ResponseMessage) -> Unit {
    /**
     * The response argument is ignored. This only confirms that the verifyChangePhoneNumber
     * subscription succeeded.
     */
    override fun invoke(it: ResponseMessage) {
        println("Servicio verifyChangePhoneNumber suscrito correctamente")
    }
}
