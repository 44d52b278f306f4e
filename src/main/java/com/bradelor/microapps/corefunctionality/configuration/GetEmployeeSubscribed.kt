/*
 * Callback that ignores its ResponseMessage and only prints that getEmployee subscribed
 * successfully.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetEmployeeSubscribed: Function1<ResponseMessage, Unit> {
    override fun invoke(response: ResponseMessage) {
        println("Servicio getEmployee suscrito correctamente")
    }
}
