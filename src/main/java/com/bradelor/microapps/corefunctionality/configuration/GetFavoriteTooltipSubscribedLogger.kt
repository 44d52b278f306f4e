/*
 * Callback that ignores the ResponseMessage it receives and prints a fixed Spanish confirmation
 * that getFavoriteTooltip was subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetFavoriteTooltipSubscribedLogger: (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio getFavoriteTooltip suscrito correctamente")
    }

}
