/*
 * Callback run with a ResponseMessage; it ignores the message and only logs that
 * getRulesFundingCommission subscribed.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object GetRulesFundingCommissionSubscribed: (ResponseMessage) -> Unit {

    override fun invoke(it: ResponseMessage) {
        println("Servicio getRulesFundingCommission suscrito correctamente")
    }

}
