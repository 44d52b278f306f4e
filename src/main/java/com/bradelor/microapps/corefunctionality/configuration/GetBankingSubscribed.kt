/*
 * Callback that ignores its ResponseMessage and only prints a fixed getBanking confirmation line.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetBankingSubscribed : (ResponseMessage) -> Unit {
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio getBanking suscrito correctamente")
    }
}
