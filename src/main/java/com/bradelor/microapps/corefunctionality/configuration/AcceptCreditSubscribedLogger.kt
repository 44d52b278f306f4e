/*
 * Callback that ignores the ResponseMessage it receives and only prints a fixed acceptCredit
 * subscription message.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object AcceptCreditSubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio acceptCredit suscrito correctamente")
    }
}
