/*
 * Callback that ignores the ResponseMessage it receives and prints a fixed Spanish confirmation
 * that createFavoriteTooltip was subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object CreateFavoriteTooltipSubscribedLogger: (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio createFavoriteTooltip suscrito correctamente")
    }

}
