/*
 * Handles a ResponseMessage by ignoring its content and printing a confirmation for
 * validateDomiciliation.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

internal object ValidateDomiciliationSubscriber : (ResponseMessage) -> Unit {
    override fun invoke(response: ResponseMessage) {
        println("Servicio validateDomiciliation suscrito correctamente")
    }
}
