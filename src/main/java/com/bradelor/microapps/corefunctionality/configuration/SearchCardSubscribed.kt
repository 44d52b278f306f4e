/*
 * Callback run with a ResponseMessage; it ignores the message and only logs that searchCard
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object SearchCardSubscribed: (ResponseMessage) -> Unit{

    override fun invoke(it: ResponseMessage) {
        println("Servicio searchCard suscrito correctamente")
    }

}
