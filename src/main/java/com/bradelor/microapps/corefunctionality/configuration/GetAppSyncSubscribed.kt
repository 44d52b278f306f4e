/*
 * Callback that ignores its ResponseMessage and only prints that getAppSync subscribed
 * successfully.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetAppSyncSubscribed: Function1<ResponseMessage, Unit> {
    override fun invoke(response: ResponseMessage) {
        println("Servicio getAppSync suscrito correctamente")
    }
}
