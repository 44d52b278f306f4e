/*
 * Callback that ignores the ResponseMessage it receives and only prints a fixed
 * getAllDataRemoteConfig subscription message.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetAllDataRemoteConfigSubscribedLogger : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio getAllDataRemoteConfig suscrito correctamente")
    }
}
