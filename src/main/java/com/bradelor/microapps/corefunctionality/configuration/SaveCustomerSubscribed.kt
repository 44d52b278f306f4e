/*
 * Subscription callback for saveCustomer that ignores the ResponseMessage it gets and only prints
 * a confirmation.
 */
package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

class SaveCustomerSubscribed : (ResponseMessage) -> Unit {
	override fun invoke(it: ResponseMessage) {
		println("Servicio saveCustomer suscrito correctamente")
	}
}
