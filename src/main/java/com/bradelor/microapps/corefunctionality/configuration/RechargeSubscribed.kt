/*
 * A bus callback that ignores the ResponseMessage and only logs that recharge was subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object RechargeSubscribed : (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {

        println("Servicio recharge suscrito correctamente")

    }

}
