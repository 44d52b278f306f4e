/*
 * Callback that ignores its ResponseMessage and only prints that getOperations subscribed
 * successfully.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetOperationsSubscribed: Function1<ResponseMessage, Unit> {
    override fun invoke(response: ResponseMessage) {
        println("Servicio getOperations suscrito correctamente")
    }
}
