/*
 * A callback for a ResponseMessage that ignores its argument and only prints that addTrakingDevice
 * was subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object AddTrakingDeviceSubscribed: (ResponseMessage) -> Unit{
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio addTrakingDevice suscrito correctamente")
    }
}
