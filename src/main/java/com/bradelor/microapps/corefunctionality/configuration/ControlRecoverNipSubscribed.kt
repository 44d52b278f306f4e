/*
 * A bus callback that ignores the ResponseMessage and only logs that controlRecoverNip was
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object ControlRecoverNipSubscribed : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {

        println("Servicio controlRecoverNip suscrito correctamente")

    }

}
