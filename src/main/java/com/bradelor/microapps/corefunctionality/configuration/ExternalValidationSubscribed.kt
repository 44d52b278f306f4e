/*
 * Callback that ignores the ResponseMessage it gets and only prints that externalValidation
 * subscribed successfully.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object ExternalValidationSubscribed: Function1<ResponseMessage, Unit> {
    override fun invoke(response: ResponseMessage) {
        println("Servicio externalValidation suscrito correctamente")
    }
}
