/*
 * Callback that ignores its ResponseMessage and only prints that storeLocation subscribed
 * successfully.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object StoreLocationSubscribed: Function1<ResponseMessage, Unit> {
    override fun invoke(response: ResponseMessage) {
        println("Servicio storeLocation suscrito correctamente")
    }
}
