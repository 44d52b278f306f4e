/*
 * Callback that ignores its ResponseMessage and prints a fixed Spanish line saying the addBanking
 * service subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object AddBankingSubscribedLogger: (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio addBanking suscrito correctamente")
    }

}
