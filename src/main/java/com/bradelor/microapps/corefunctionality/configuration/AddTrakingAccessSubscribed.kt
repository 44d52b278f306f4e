/*
 * A callback for a ResponseMessage that ignores its argument and only prints that addTrakingAccess
 * was subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object AddTrakingAccessSubscribed: (ResponseMessage) -> Unit{
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio addTrakingAccess suscrito correctamente")
    }
}
