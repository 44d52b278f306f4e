/*
 * Callback that ignores the ResponseMessage it gets and prints a fixed getAssociateProfile
 * confirmation line.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetAssociateProfileSubscribed : (ResponseMessage) -> Unit {
    override operator fun invoke(response: ResponseMessage) {
        println("Servicio getAssociateProfile suscrito correctamente")
    }
}
