/*
 * Subscription callback for registerCustomer that ignores the ResponseMessage it receives and only
 * prints a confirmation.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

class RegisterCustomerSubscribed : (ResponseMessage) -> Unit {
	override fun invoke(it: ResponseMessage) {
		println("Servicio registerCustomer suscrito correctamente")
	}
}
