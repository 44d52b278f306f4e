package com.bradelor.microapps.corefunctionality.configuration

import com.bradelor.microapps.bus.core.domain.ResponseMessage

/**
 * Callback run once the saveTermsZaldedex handler is subscribed on the bus. It only logs.
 */
class SaveTermsZaldedexSubscribed : (ResponseMessage) -> Unit {
	override fun invoke(it: ResponseMessage) {
		println("Servicio saveTermsZaldedex suscrito correctamente")
	}
}
