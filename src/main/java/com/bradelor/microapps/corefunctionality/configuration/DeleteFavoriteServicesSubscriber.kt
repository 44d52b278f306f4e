/*
 * Handles a ResponseMessage by ignoring its content and printing a confirmation for
 * deleteFavoriteServices.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object DeleteFavoriteServicesSubscriber : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio deleteFavoriteServices suscrito correctamente")
    }
}
