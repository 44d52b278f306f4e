/*
 * Callback run with a ResponseMessage; it ignores the message and only logs that deleteCard
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object DeleteCardSubscribed: (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio deleteCard suscrito correctamente")
    }

}
