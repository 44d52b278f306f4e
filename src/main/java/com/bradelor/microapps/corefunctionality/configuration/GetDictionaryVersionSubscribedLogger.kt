package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/** Funcion que se utiliza para logear en consola que se logro realizar la susbcripcion del servicio GetDictionaryVersion a BUS de manera exitosa */
object GetDictionaryVersionSubscribedLogger : (ResponseMessage) -> Unit {
    /**
     * The response argument is ignored. This prints a fixed line confirming the
     * getDictionaryVersion subscription.
     */
    override fun invoke(it: ResponseMessage) {
        println("Servicio getDictionaryVersion suscrito correctamente")
    }
}
