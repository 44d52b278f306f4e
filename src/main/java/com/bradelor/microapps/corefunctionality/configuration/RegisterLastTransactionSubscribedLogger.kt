package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/** Funcion que se utiliza para logear en consola que se logro realizar la susbcripcion del servicio RegisterLastTransaction a BUS de manera exitosa */
object RegisterLastTransactionSubscribedLogger : (ResponseMessage) -> Unit {
    /**
     * The response argument is ignored. The same fixed line is printed on every successful
     * subscription.
     */
    override fun invoke(it: ResponseMessage) {
        println("Servicio registerLastTransaction suscrito correctamente")
    }
}
