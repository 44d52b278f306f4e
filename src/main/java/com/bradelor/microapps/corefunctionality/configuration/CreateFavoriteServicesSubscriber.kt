/*
 * Handles a ResponseMessage by ignoring its content and printing a confirmation for
 * createFavoriteServices.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object CreateFavoriteServicesSubscriber : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio createFavoriteServices suscrito correctamente")
    }
}
