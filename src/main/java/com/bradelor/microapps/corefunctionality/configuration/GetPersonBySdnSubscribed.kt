/*
 * A bus callback that ignores the ResponseMessage and only logs that getPersonBySDN was
 * subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetPersonBySdnSubscribed : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {

        println("Servicio getPersonBySDN suscrito correctamente")

    }

}
