/*
 * Callback run with a ResponseMessage; it ignores the message and only logs that
 * getRulesServicesPaymentCommission subscribed successfully.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetRulesServicesPaymentCommissionSubscribed: (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio getRulesServicesPaymentCommission suscrito correctamente")
    }

}
