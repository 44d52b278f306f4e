/*
 * Callback run with a ResponseMessage; it ignores the message and only logs that
 * getRulesMicroAppsCommission subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetRulesMicroAppsCommissionSubscribed: (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio getRulesMicroAppsCommission suscrito correctamente")
    }

}
