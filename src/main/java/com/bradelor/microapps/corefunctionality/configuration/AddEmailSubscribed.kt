/*
 * A bus callback that ignores the ResponseMessage and only logs that addEmail was subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object AddEmailSubscribed : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {

        println("Servicio addEmail suscrito correctamente")

    }

}
