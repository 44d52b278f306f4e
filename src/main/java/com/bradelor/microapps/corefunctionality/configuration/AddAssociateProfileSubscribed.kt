/*
 * Response callback that ignores the ResponseMessage it receives and only prints a fixed
 * confirmation line.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object AddAssociateProfileSubscribed : (ResponseMessage) -> Unit {
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio addAssociateProfile suscrito correctamente")
    }
}
