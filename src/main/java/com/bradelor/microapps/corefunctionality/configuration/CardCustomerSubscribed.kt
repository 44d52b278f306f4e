/*
 * Callback that prints a fixed confirmation for cardCustomer and does not read the response.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

object CardCustomerSubscribed: (ResponseMessage) -> Unit {
    override fun invoke(responseMessage: ResponseMessage) {
        println("Servicio cardCustomer suscrito correctamente")
    }
}
