/*
 * Prints a fixed confirmation that getFavoriteServices was subscribed; the ResponseMessage is not
 * used.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object FavoriteServicesSubscribedLogger : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio getFavoriteServices suscrito correctamente")
    }
}
